/*
 * Holds a screenshot's name and the local path to its pulled PNG.
 */
package coverage.main

data class LocalImageInfo(
    val imageName: String,
    val imagePngPath: String,
)
