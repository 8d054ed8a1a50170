/*
 * Declares lazily built string resources for a run of keys: each is a private value with a public
 * StringKey extension that returns it, so Res.string.key lands here. Each resource names its key
 * and two byte ranges, one in the English strings file and one in the default file, and the
 * resource library reads the range that matches the current locale when the text is requested. In
 * both files every entry starts one byte after the previous entry ends, so resizing one entry
 * shifts the offsets of all entries that follow it.
 */
package coverage.resources

/**
 * Each string is a byte range inside a shared .cvr file. The "en" item applies under an English
 * locale, and the unqualified item is the fallback. Offsets and sizes must match the generated
 * files, so change them together.
 */
private val statusQuestionable: org.jetbrains.compose.resources.StringResource by lazy {
      // The first argument is the id, which is the key with a "string:" prefix; the second is the
      // bare key.
      org.jetbrains.compose.resources.StringResource(
  "string:status_questionable", "status_questionable",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5209, 43), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 7993, 59)
    )
)
    } 

/**
 * The backing value stays private; callers reach it only through StringKey.status_questionable.
 */
public val StringKey.status_questionable: org.jetbrains.compose.resources.StringResource
  get() = statusQuestionable

/**
 * Created lazily, so only strings that are read get built; the default lazy delegate synchronizes
 * the first access.
 */
private val stopAll: org.jetbrains.compose.resources.StringResource by lazy {
      // English range 5253 for 24 bytes starts one byte after status_questionable, whose last byte
      // is 5251 (5209 + 43 - 1).
      org.jetbrains.compose.resources.StringResource(
  "string:stop_all", "stop_all",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5253, 24), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 8053, 44)
    )
)
    } 

/**
 * Each read returns the same lazily created instance.
 */
public val StringKey.stop_all: org.jetbrains.compose.resources.StringResource
  get() = stopAll

/**
 * Its public getter is declared near the end of the file; order among top-level declarations does
 * not matter in Kotlin.
 */
private val stopApp: org.jetbrains.compose.resources.StringResource by lazy {
      // Default range 8098 for 68 bytes has its last byte at 8165, and subscription_active_until
      // starts at 8167.
      org.jetbrains.compose.resources.StringResource(
  "string:stop_app", "stop_app",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5278, 40), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 8098, 68)
    )
)
    } 

/**
 * Declared before subscription_active_until but stored after it in both files.
 */
private val subscriptionActive: org.jetbrains.compose.resources.StringResource by lazy {
      // Default range 8241 for 71 bytes has its last byte at 8311, and subscription_expired starts
      // at 8313; a change here moves every later default offset.
      org.jetbrains.compose.resources.StringResource(
  "string:subscription_active", "subscription_active",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5377, 55), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 8241, 71)
    )
)
    } 

/**
 * Read as Res.string.subscription_active.
 */
public val StringKey.subscription_active: org.jetbrains.compose.resources.StringResource
  get() = subscriptionActive

/**
 * In the file this entry comes before subscription_active: 5319 + 57 ends at 5375, just before
 * 5377. Byte order does not follow key order.
 */
private val subscriptionActiveUntil: org.jetbrains.compose.resources.StringResource by lazy {
      // Default range 8167 for 73 bytes follows stop_app in the same way: 8098 + 68 = 8166, plus
      // one.
      org.jetbrains.compose.resources.StringResource(
  "string:subscription_active_until", "subscription_active_until",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5319, 57), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 8167, 73)
    )
)
    } 

/**
 * Read as Res.string.subscription_active_until.
 */
public val StringKey.subscription_active_until: org.jetbrains.compose.resources.StringResource
  get() = subscriptionActiveUntil

/**
 * The default entry (104 bytes) is larger than the English one (60 bytes); sizes per locale are
 * independent.
 */
private val subscriptionExpired: org.jetbrains.compose.resources.StringResource by lazy {
      // Neither range may run into test_cases, which starts at 5494 in the English file and at
      // 8418 in the default file.
      org.jetbrains.compose.resources.StringResource(
  "string:subscription_expired", "subscription_expired",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5433, 60), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 8313, 104)
    )
)
    } 

/**
 * Read as Res.string.subscription_expired.
 */
public val StringKey.subscription_expired: org.jetbrains.compose.resources.StringResource
  get() = subscriptionExpired

private val testCases: org.jetbrains.compose.resources.StringResource by lazy {
      // English 5494 + 34 = 5528 and default 8418 + 46 = 8464; test_folder starts one byte further
      // on in each file.
      org.jetbrains.compose.resources.StringResource(
  "string:test_cases", "test_cases",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5494, 34), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 8418, 46)
    )
)
    } 

/**
 * Read as Res.string.test_cases.
 */
public val StringKey.test_cases: org.jetbrains.compose.resources.StringResource
  get() = testCases

private val testFolder: org.jetbrains.compose.resources.StringResource by lazy {
      // English range 5529 for 35 bytes and default 8465 for 59 bytes; understood starts at 5565
      // and 8525.
      org.jetbrains.compose.resources.StringResource(
  "string:test_folder", "test_folder",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5529, 35), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 8465, 59)
    )
)
    } 

/**
 * Read as Res.string.test_folder.
 */
public val StringKey.test_folder: org.jetbrains.compose.resources.StringResource
  get() = testFolder

/**
 * The backing value is named understoodResource, while its key and accessor are named understood.
 */
private val understoodResource: org.jetbrains.compose.resources.StringResource by lazy {
      org.jetbrains.compose.resources.StringResource(
  "string:understood", "understood",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5565, 34), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 8525, 38)
    )
)
    } 

/**
 * Read as Res.string.understood.
 */
public val StringKey.understood: org.jetbrains.compose.resources.StringResource
  get() = understoodResource

/**
 * Its public getter is declared at the end of the file.
 */
private val userEvent: org.jetbrains.compose.resources.StringResource by lazy {
      org.jetbrains.compose.resources.StringResource(
  "string:user_event", "user_event",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5600, 34), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 8564, 82)
    )
)
    } 

/**
 * Private, so the name userId is visible only inside this file.
 */
private val userId: org.jetbrains.compose.resources.StringResource by lazy {
      // The last entry in the run: its English range ends at byte 5661 (5635 + 27 - 1) and its
      // default range at 8697 (8647 + 51 - 1).
      org.jetbrains.compose.resources.StringResource(
  "string:user_id", "user_id",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("en")),
    "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 5635, 27), 
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 8647, 51)
    )
)
    } 

/**
 * Read as Res.string.user_id.
 */
public val StringKey.user_id: org.jetbrains.compose.resources.StringResource
  get() = userId

/**
 * Read as Res.string.stop_app.
 */
public val StringKey.stop_app: org.jetbrains.compose.resources.StringResource
  get() = stopApp

/**
 * Read as Res.string.user_event.
 */
public val StringKey.user_event: org.jetbrains.compose.resources.StringResource
  get() = userEvent
