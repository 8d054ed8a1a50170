// Stand-in for the obfuscated HTTP client class of the licence client: the real OkHttp client.
package b

typealias ao = okhttp3.OkHttpClient
