/*
 * Maps each UI string key to a Compose Multiplatform StringResource that records where that key's
 * text sits inside two strings.main.cvr files, one under values-en and one under values. Each key
 * has three parts: a private Lazy holder whose block builds the StringResource on the first read,
 * a public getter on the StringResources object that returns the holder's value, and a top-level
 * extension property on StringKey that calls the getter. When the library resolves a resource, it
 * picks the item whose qualifiers match the current environment and falls back to the item with an
 * empty qualifier set. Within each file the byte spans lie end to end with exactly one byte
 * between neighbours, so the offsets below are only right for the exact file contents they were
 * taken from.
 */
package coverage.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Lazily built string resources, each pointing at its byte range in the English
 * and default `strings.main.cvr` files.
 */
@OptIn(ExperimentalResourceApi::class)
object StringResources {

    /**
     * A lazy block with no mode argument runs in synchronized mode, so concurrent first reads
     * still run the block once and then share one instance; if the block throws, nothing is cached
     * and the next read runs it again. Here the English text is bytes 60 to 107 (60 + 48 = 108 is
     * one past the end), and the default text is bytes 88 to 163.
     */
    private val addPreconditionLazy: Lazy<StringResource> = lazy {
        // The id is always "string:" followed by the key, and every entry below keeps that
        // pairing. The items set holds one English item and one unqualified item. Building the
        // object only stores these values; the bytes are read later, when the library resolves the
        // string against the current locale.
        StringResource(
            id = "string:add_precondition", 
            key = "add_precondition", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 60L, 
                    size = 48L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 88L, 
                    size = 76L
                ),
        ))
    }
    
    /**
     * Each call returns the single instance held by addPreconditionLazy, so repeated lookups give
     * the identical object; only the first call anywhere pays for building it.
     */
    fun getAddPrecondition(strings: Strings): StringResource = addPreconditionLazy.value

    /**
     * This entry starts at offset 10 in both files, the lowest offset of any entry here. English
     * covers 10 to 58 and default covers 10 to 86. Byte 59 (or 87) separates it from
     * add_precondition, which starts at 60 (or 88). So add_preconditions comes before
     * add_precondition in both files.
     */
    private val addPreconditionsLazy: Lazy<StringResource> = lazy {
        // The two items differ in size (49 against 77 bytes), so from here on the English and
        // default offsets drift apart and must be tracked separately for each file.
        StringResource(
            id = "string:add_preconditions", 
            key = "add_preconditions", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 10L, 
                    size = 49L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 10L, 
                    size = 77L
                ),
        ))
    }

    /**
     * English 109 to 135 (109 + 27 - 1), default 165 to 211. It follows add_precondition after one
     * byte in each file: 107 + 2 = 109 and 163 + 2 = 165.
     */
    private val addTagLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:add_tag", 
            key = "add_tag", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 109L, 
                    size = 27L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 165L, 
                    size = 47L
                ),
        ))
    }
    
    /**
     * This is the getter that the add_tag extension property calls; it returns the instance built
     * on the first read of addTagLazy.
     */
    fun getAddTag(strings: Strings): StringResource = addTagLazy.value

    /**
     * Both spans are 28 bytes long, so English covers 137 to 164 and default covers 213 to 240.
     * This is one of the few keys whose two spans have equal length.
     */
    private val appNameLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:app_name", 
            key = "app_name", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 137L, 
                    size = 28L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 213L, 
                    size = 28L
                ),
        ))
    }
    
    /**
     * Returns the cached app_name resource. The first call triggers the build in appNameLazy, and
     * every later call reuses it.
     */
    fun getAppName(strings: Strings): StringResource = appNameLazy.value

    /**
     * English 166 to 200, default 242 to 304. The default span is 63 bytes against 35 in English,
     * which shifts every later default offset further from its English counterpart.
     */
    private val appPackageLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:app_package", 
            key = "app_package", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 166L, 
                    size = 35L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 242L, 
                    size = 63L
                ),
        ))
    }
    
    fun getAppPackage(strings: Strings): StringResource = appPackageLazy.value

    /**
     * English text occupies 202 to 228 (27 bytes), and default text occupies 306 to 344 (39
     * bytes).
     */
    private val approveLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:approve", 
            key = "approve", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 202L, 
                    size = 27L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 306L, 
                    size = 39L
                ),
        ))
    }
    
    fun getApprove(strings: Strings): StringResource = approveLazy.value

    /**
     * English 230 to 249 and default 346 to 373. This 20-byte English span ties with exit, name
     * and save as the second smallest, after ok.
     */
    private val backLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:back", 
            key = "back", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 230L, 
                    size = 20L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 346L, 
                    size = 28L
                ),
        ))
    }
    
    fun getBack(strings: Strings): StringResource = backLazy.value

    /**
     * English 251 to 272, default 375 to 404. Each start is the previous end plus two, here 249 +
     * 2 and 373 + 2.
     */
    private val cancelLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:cancel", 
            key = "cancel", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 251L, 
                    size = 22L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 375L, 
                    size = 30L
                ),
        ))
    }
    
    /**
     * Returns the single cancel resource held by cancelLazy; the StringKey.cancel property reaches
     * it through this method.
     */
    fun getCancel(strings: Strings): StringResource = cancelLazy.value

    /**
     * English 274 to 314 (41 bytes), default 406 to 478 (73 bytes).
     */
    private val changesSavedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:changes_saved", 
            key = "changes_saved", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 274L, 
                    size = 41L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 406L, 
                    size = 73L
                ),
        ))
    }
    
    fun getChangesSaved(strings: Strings): StringResource = changesSavedLazy.value

    /**
     * English 316 to 336, default 480 to 512. Because spans are contiguous, changing the length of
     * changes_saved in either file would move these start offsets as well.
     */
    private val closeLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:close", 
            key = "close", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 316L, 
                    size = 21L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 480L, 
                    size = 33L
                ),
        ))
    }
    
    fun getClose(strings: Strings): StringResource = closeLazy.value

    /**
     * English 338 to 366, default 514 to 554. The next span in both files is create_account, not
     * create.
     */
    private val completedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:completed", 
            key = "completed", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 338L, 
                    size = 29L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 514L, 
                    size = 41L
                ),
        ))
    }
    
    /**
     * Hands back the completed resource from completedLazy, building it only on the first call.
     */
    fun getCompleted(strings: Strings): StringResource = completedLazy.value

    /**
     * English 604 to 625, default 916 to 949. Although create is declared before create_account
     * here, in both files its span sits after create_tag. Declaration order therefore says nothing
     * about file position.
     */
    private val createLazy: Lazy<StringResource> = lazy {
        // Only the offsets link this entry to its bytes. Moving or reordering declarations in this
        // object does not change which bytes are read.
        StringResource(
            id = "string:create", 
            key = "create", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 604L, 
                    size = 22L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 916L, 
                    size = 34L
                ),
        ))
    }
    
    fun getCreate(strings: Strings): StringResource = createLazy.value

    /**
     * English 368 to 409, default 556 to 621. It directly follows completed: 366 + 2 = 368 and 554
     * + 2 = 556.
     */
    private val createAccountLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:create_account", 
            key = "create_account", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 368L, 
                    size = 42L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 556L, 
                    size = 66L
                ),
        ))
    }
    
    fun getCreateAccount(strings: Strings): StringResource = createAccountLazy.value

    /**
     * English 411 to 453 (43 bytes), default 623 to 693 (71 bytes).
     */
    private val createNewTestLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:create_new_test", 
            key = "create_new_test", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 411L, 
                    size = 43L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 623L, 
                    size = 71L
                ),
        ))
    }
    
    fun getCreateNewTest(strings: Strings): StringResource = createNewTestLazy.value

    /**
     * English 526 to 567, default 810 to 867. In the files this span comes after
     * create_project_description, whose English span ends at 524.
     */
    private val createProjectLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:create_project", 
            key = "create_project", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 526L, 
                    size = 42L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 810L, 
                    size = 58L
                ),
        ))
    }
    
    fun getCreateProject(strings: Strings): StringResource = createProjectLazy.value

    /**
     * English 455 to 524 (70 bytes), default 695 to 808 (114 bytes). It precedes create_project in
     * both files.
     */
    private val createProjectDescriptionLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:create_project_description", 
            key = "create_project_description", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 455L, 
                    size = 70L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 695L, 
                    size = 114L
                ),
        ))
    }
    
    /**
     * Returns the description resource whose default span is 114 bytes, among the longer ones in
     * that file.
     */
    fun getCreateProjectDescription(strings: Strings): StringResource = createProjectDescriptionLazy.value

    /**
     * English 569 to 602, default 869 to 914. The create entry starts right after, at 604 and 916.
     */
    private val createTagLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:create_tag", 
            key = "create_tag", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 569L, 
                    size = 34L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 869L, 
                    size = 46L
                ),
        ))
    }
    
    fun getCreateTag(strings: Strings): StringResource = createTagLazy.value

    /**
     * English 627 to 654, default 951 to 986. It follows create, whose spans end at 625 and 949.
     */
    private val deeplinkLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:deeplink", 
            key = "deeplink", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 627L, 
                    size = 28L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 951L, 
                    size = 36L
                ),
        ))
    }
    
    fun getDeeplink(strings: Strings): StringResource = deeplinkLazy.value

    /**
     * English 1075 to 1096, default 1563 to 1596. It sits after delete_will_be_deleted rather than
     * next to deeplink, so the delete entries are not laid out in declaration order.
     */
    private val deleteLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:delete", 
            key = "delete", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1075L, 
                    size = 22L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1563L, 
                    size = 34L
                ),
        ))
    }
    
    /**
     * Returns the delete resource, which is located after every other delete entry in both files.
     */
    fun getDelete(strings: Strings): StringResource = deleteLazy.value

    /**
     * English 656 to 776 (121 bytes), default 988 to 1172 (185 bytes). The default span is 64
     * bytes longer than the English one.
     */
    private val deleteProjectAdditionalLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:delete_project_additional", 
            key = "delete_project_additional", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 656L, 
                    size = 121L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 988L, 
                    size = 185L
                ),
        ))
    }
    
    /**
     * Yields the long delete_project_additional resource from its Lazy holder. The caller receives
     * the descriptor, not the text.
     */
    fun getDeleteProjectAdditional(strings: Strings): StringResource = deleteProjectAdditionalLazy.value

    /**
     * English 778 to 831, default 1174 to 1231. Its two lengths, 54 and 58, are close.
     */
    private val deleteProjectDescriptionLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:delete_project_description", 
            key = "delete_project_description", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 778L, 
                    size = 54L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1174L, 
                    size = 58L
                ),
        ))
    }
    
    fun getDeleteProjectDescription(strings: Strings): StringResource = deleteProjectDescriptionLazy.value

    /**
     * English 833 to 880 (48 bytes), default 1233 to 1300 (68 bytes).
     */
    private val deleteProjectTitleLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:delete_project_title", 
            key = "delete_project_title", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 833L, 
                    size = 48L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1233L, 
                    size = 68L
                ),
        ))
    }
    
    fun getDeleteProjectTitle(strings: Strings): StringResource = deleteProjectTitleLazy.value

    /**
     * English 882 to 924, default 1302 to 1352.
     */
    private val deleteTestDescriptionLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:delete_test_description", 
            key = "delete_test_description", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 882L, 
                    size = 43L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1302L, 
                    size = 51L
                ),
        ))
    }
    
    fun getDeleteTestDescription(strings: Strings): StringResource = deleteTestDescriptionLazy.value

    /**
     * English 926 to 966, default 1354 to 1410. The next span, delete_will_be_deleted, starts at
     * 968 and 1412.
     */
    private val deleteTestTitleLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:delete_test_title", 
            key = "delete_test_title", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 926L, 
                    size = 41L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1354L, 
                    size = 57L
                ),
        ))
    }
    
    fun getDeleteTestTitle(strings: Strings): StringResource = deleteTestTitleLazy.value

    /**
     * English 968 to 1073 (106 bytes), default 1412 to 1561 (150 bytes). The plain delete span
     * follows at 1075 and 1563.
     */
    private val deleteWillBeDeletedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:delete_will_be_deleted", 
            key = "delete_will_be_deleted", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 968L, 
                    size = 106L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1412L, 
                    size = 150L
                ),
        ))
    }
    
    fun getDeleteWillBeDeleted(strings: Strings): StringResource = deleteWillBeDeletedLazy.value

    /**
     * English 1148 to 1188, default 1652 to 1712. It comes after dialog_test_saved_message in both
     * files, although it is declared before it.
     */
    private val dialogTestSavedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:dialog_test_saved", 
            key = "dialog_test_saved", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1148L, 
                    size = 41L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1652L, 
                    size = 61L
                ),
        ))
    }
    
    /**
     * Returns the dialog_test_saved resource. Its message counterpart has a separate getter and
     * Lazy holder.
     */
    fun getDialogTestSaved(strings: Strings): StringResource = dialogTestSavedLazy.value

    /**
     * English 1098 to 1146 (49 bytes), default 1598 to 1650 (53 bytes). This span starts two bytes
     * after delete ends.
     */
    private val dialogTestSavedMessageLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:dialog_test_saved_message", 
            key = "dialog_test_saved_message", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1098L, 
                    size = 49L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1598L, 
                    size = 53L
                ),
        ))
    }
    
    fun getDialogTestSavedMessage(strings: Strings): StringResource = dialogTestSavedMessageLazy.value

    /**
     * English 1190 to 1223, default 1714 to 1755.
     */
    private val diffImageLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:diff_image", 
            key = "diff_image", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1190L, 
                    size = 34L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1714L, 
                    size = 42L
                ),
        ))
    }
    
    fun getDiffImage(strings: Strings): StringResource = diffImageLazy.value

    /**
     * English 1225 to 1253 (29 bytes), default 1757 to 1825 (69 bytes). Its getter is declared
     * with the others at the end of the object; placement inside the object does not change
     * behaviour.
     */
    private val editTestLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:edit_test", 
            key = "edit_test", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1225L, 
                    size = 29L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1757L, 
                    size = 69L
                ),
        ))
    }

    /**
     * English 1255 to 1275, default 1827 to 1855.
     */
    private val emailLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:email", 
            key = "email", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1255L, 
                    size = 21L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1827L, 
                    size = 29L
                ),
        ))
    }
    
    /**
     * Returns the email resource held by emailLazy, building it once on the first call.
     */
    fun getEmail(strings: Strings): StringResource = emailLazy.value

    /**
     * English 1277 to 1325, default 1857 to 1925.
     */
    private val enterDescriptionLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:enter_description", 
            key = "enter_description", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1277L, 
                    size = 49L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1857L, 
                    size = 69L
                ),
        ))
    }
    
    fun getEnterDescription(strings: Strings): StringResource = enterDescriptionLazy.value

    /**
     * English 1327 to 1373 (47 bytes), default 1927 to 1993 (67 bytes).
     */
    private val enterEmailLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:enter_email", 
            key = "enter_email", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1327L, 
                    size = 47L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1927L, 
                    size = 67L
                ),
        ))
    }
    
    fun getEnterEmail(strings: Strings): StringResource = enterEmailLazy.value

    /**
     * English 1375 to 1408, default 1995 to 2056.
     */
    private val enterNameLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:enter_name", 
            key = "enter_name", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1375L, 
                    size = 34L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 1995L, 
                    size = 62L
                ),
        ))
    }
    
    fun getEnterName(strings: Strings): StringResource = enterNameLazy.value

    /**
     * English 1410 to 1451, default 2058 to 2127.
     */
    private val enterProjectNameLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:enter_project_name", 
            key = "enter_project_name", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1410L, 
                    size = 42L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 2058L, 
                    size = 70L
                ),
        ))
    }
    
    fun getEnterProjectName(strings: Strings): StringResource = enterProjectNameLazy.value

    /**
     * English 1453 to 1481, default 2129 to 2173. The error entries follow directly in both files.
     */
    private val enterTagLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:enter_tag", 
            key = "enter_tag", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1453L, 
                    size = 29L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 2129L, 
                    size = 45L
                ),
        ))
    }
    
    fun getEnterTag(strings: Strings): StringResource = enterTagLazy.value

    /**
     * English 1483 to 1557 (75 bytes), default 2175 to 2281 (107 bytes).
     */
    private val errorAbsMtResolutionLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_abs_mt_resolution", 
            key = "error_abs_mt_resolution", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1483L, 
                    size = 75L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 2175L, 
                    size = 107L
                ),
        ))
    }
    
    /**
     * Returns the resource for key error_abs_mt_resolution as stored in errorAbsMtResolutionLazy.
     */
    fun getErrorAbsMtResolution(strings: Strings): StringResource = errorAbsMtResolutionLazy.value

    /**
     * English 1559 to 1636, default 2283 to 2432. The default span is 150 bytes, almost twice the
     * English 78.
     */
    private val errorBlockIncompleteLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_block_incomplete", 
            key = "error_block_incomplete", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1559L, 
                    size = 78L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 2283L, 
                    size = 150L
                ),
        ))
    }
    
    fun getErrorBlockIncomplete(strings: Strings): StringResource = errorBlockIncompleteLazy.value

    /**
     * English 1638 to 1696, default 2434 to 2520.
     */
    private val errorCreateFolderLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_create_folder", 
            key = "error_create_folder", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1638L, 
                    size = 59L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 2434L, 
                    size = 87L
                ),
        ))
    }
    
    fun getErrorCreateFolder(strings: Strings): StringResource = errorCreateFolderLazy.value

    /**
     * English 1698 to 1757, default 2522 to 2613.
     */
    private val errorCreateProjectLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_create_project", 
            key = "error_create_project", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1698L, 
                    size = 60L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 2522L, 
                    size = 92L
                ),
        ))
    }
    
    fun getErrorCreateProject(strings: Strings): StringResource = errorCreateProjectLazy.value

    /**
     * English 1759 to 1830 (72 bytes), default 2615 to 2730 (116 bytes).
     */
    private val errorCreateTestFolderLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_create_test_folder", 
            key = "error_create_test_folder", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1759L, 
                    size = 72L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 2615L, 
                    size = 116L
                ),
        ))
    }
    
    fun getErrorCreateTestFolder(strings: Strings): StringResource = errorCreateTestFolderLazy.value

    /**
     * English 1832 to 1884, default 2732 to 2812. This is read through getErrorDensity, which is
     * declared near the end of the object.
     */
    private val errorDensityLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_density", 
            key = "error_density", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1832L, 
                    size = 53L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 2732L, 
                    size = 81L
                ),
        ))
    }

    /**
     * English 1886 to 1939, default 2814 to 2895.
     */
    private val errorEventsEmptyLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_events_empty", 
            key = "error_events_empty", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1886L, 
                    size = 54L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 2814L, 
                    size = 82L
                ),
        ))
    }
    
    fun getErrorEventsEmpty(strings: Strings): StringResource = errorEventsEmptyLazy.value

    /**
     * English 1941 to 2003 (63 bytes), default 2897 to 3003 (107 bytes). Its getter,
     * getErrorFilePath, is among the accessors declared at the end.
     */
    private val errorFilePathLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_file_path", 
            key = "error_file_path", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 1941L, 
                    size = 63L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 2897L, 
                    size = 107L
                ),
        ))
    }

    /**
     * English 2005 to 2074, default 3005 to 3106.
     */
    private val errorGestureUnrecognizedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_gesture_unrecognized", 
            key = "error_gesture_unrecognized", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2005L, 
                    size = 70L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 3005L, 
                    size = 102L
                ),
        ))
    }
    
    fun getErrorGestureUnrecognized(strings: Strings): StringResource = errorGestureUnrecognizedLazy.value

    /**
     * English 2076 to 2135, default 3108 to 3211.
     */
    private val errorGetCoordinateLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_get_coordinate", 
            key = "error_get_coordinate", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2076L, 
                    size = 60L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 3108L, 
                    size = 104L
                ),
        ))
    }
    
    fun getErrorGetCoordinate(strings: Strings): StringResource = errorGetCoordinateLazy.value

    /**
     * English 2137 to 2177 (41 bytes), default 3213 to 3269 (57 bytes).
     */
    private val errorInstallAdbLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_install_adb", 
            key = "error_install_adb", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2137L, 
                    size = 41L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 3213L, 
                    size = 57L
                ),
        ))
    }
    
    fun getErrorInstallAdb(strings: Strings): StringResource = errorInstallAdbLazy.value

    /**
     * English 2179 to 2259 (81 bytes), default 3271 to 3427 (157 bytes). It is reached through
     * getErrorLastCoordinate, declared at the end of the object.
     */
    private val errorLastCoordinateLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_last_coordinate", 
            key = "error_last_coordinate", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2179L, 
                    size = 81L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 3271L, 
                    size = 157L
                ),
        ))
    }

    /**
     * English 2261 to 2314, default 3429 to 3510.
     */
    private val errorMultipleDevicesLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_multiple_devices", 
            key = "error_multiple_devices", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2261L, 
                    size = 54L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 3429L, 
                    size = 82L
                ),
        ))
    }
    
    fun getErrorMultipleDevices(strings: Strings): StringResource = errorMultipleDevicesLazy.value

    /**
     * English 2316 to 2379, default 3512 to 3619. Next in both files is error_no_devices_create,
     * not error_no_devices.
     */
    private val errorMultitouchLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_multitouch", 
            key = "error_multitouch", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2316L, 
                    size = 64L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 3512L, 
                    size = 108L
                ),
        ))
    }
    
    fun getErrorMultitouch(strings: Strings): StringResource = errorMultitouchLazy.value

    /**
     * English 2577 to 2808 (232 bytes), default 3985 to 4420 (436 bytes). These are the longest
     * spans of any entry here in either file.
     */
    private val errorNoDevicesLazy: Lazy<StringResource> = lazy {
        // It follows error_no_devices_create in both files even though it is declared first: 2575
        // + 2 = 2577 and 3983 + 2 = 3985.
        StringResource(
            id = "string:error_no_devices", 
            key = "error_no_devices", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2577L, 
                    size = 232L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 3985L, 
                    size = 436L
                ),
        ))
    }
    
    fun getErrorNoDevices(strings: Strings): StringResource = errorNoDevicesLazy.value

    /**
     * English 2381 to 2575 (195 bytes), default 3621 to 3983 (363 bytes). After error_no_devices,
     * these are the longest spans.
     */
    private val errorNoDevicesCreateLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_no_devices_create", 
            key = "error_no_devices_create", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2381L, 
                    size = 195L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 3621L, 
                    size = 363L
                ),
        ))
    }
    
    /**
     * Returns the error_no_devices_create resource. Whether the English or the default bytes are
     * shown is decided later, when the resource is resolved.
     */
    fun getErrorNoDevicesCreate(strings: Strings): StringResource = errorNoDevicesCreateLazy.value

    /**
     * English 2810 to 2889, default 4422 to 4549.
     */
    private val errorProjectExistsLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_project_exists", 
            key = "error_project_exists", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2810L, 
                    size = 80L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 4422L, 
                    size = 128L
                ),
        ))
    }
    
    fun getErrorProjectExists(strings: Strings): StringResource = errorProjectExistsLazy.value

    /**
     * English 2891 to 2965 (75 bytes), default 4551 to 4677 (127 bytes).
     */
    private val errorScreenResolutionLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_screen_resolution", 
            key = "error_screen_resolution", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2891L, 
                    size = 75L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 4551L, 
                    size = 127L
                ),
        ))
    }
    
    fun getErrorScreenResolution(strings: Strings): StringResource = errorScreenResolutionLazy.value

    /**
     * English 2967 to 3018, default 4679 to 4754.
     */
    private val errorSynReportLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_syn_report", 
            key = "error_syn_report", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 2967L, 
                    size = 52L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 4679L, 
                    size = 76L
                ),
        ))
    }
    
    fun getErrorSynReport(strings: Strings): StringResource = errorSynReportLazy.value

    /**
     * English 3020 to 3086, default 4756 to 4850. The entry after it in the files is the title
     * variant of error_test_name_exists.
     */
    private val errorTestFileMissingLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_test_file_missing", 
            key = "error_test_file_missing", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3020L, 
                    size = 67L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 4756L, 
                    size = 95L
                ),
        ))
    }
    
    fun getErrorTestFileMissing(strings: Strings): StringResource = errorTestFileMissingLazy.value

    /**
     * English 3133 to 3210, default 4905 to 5010. It follows error_test_name_exists_title, which
     * ends at 3131 and 4903.
     */
    private val errorTestNameExistsLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_test_name_exists", 
            key = "error_test_name_exists", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3133L, 
                    size = 78L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 4905L, 
                    size = 106L
                ),
        ))
    }
    
    fun getErrorTestNameExists(strings: Strings): StringResource = errorTestNameExistsLazy.value

    /**
     * English 3088 to 3131 (44 bytes), default 4852 to 4903 (52 bytes).
     */
    private val errorTestNameExistsTitleLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_test_name_exists_title", 
            key = "error_test_name_exists_title", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3088L, 
                    size = 44L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 4852L, 
                    size = 52L
                ),
        ))
    }
    
    fun getErrorTestNameExistsTitle(strings: Strings): StringResource = errorTestNameExistsTitleLazy.value

    /**
     * English 3277 to 3317, default 5117 to 5185. It is placed after error_unknown_action in both
     * files.
     */
    private val errorUnknownLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_unknown", 
            key = "error_unknown", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3277L, 
                    size = 41L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 5117L, 
                    size = 69L
                ),
        ))
    }
    
    fun getErrorUnknown(strings: Strings): StringResource = errorUnknownLazy.value

    /**
     * English 3212 to 3275 (64 bytes), default 5012 to 5115 (104 bytes). Its getter is declared at
     * the end of the object.
     */
    private val errorUnknownActionLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_unknown_action", 
            key = "error_unknown_action", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3212L, 
                    size = 64L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 5012L, 
                    size = 104L
                ),
        ))
    }

    /**
     * English 3319 to 3397, default 5187 to 5301. It closes the run of error entries in both
     * files.
     */
    private val errorWrongTestForDeviceLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:error_wrong_test_for_device", 
            key = "error_wrong_test_for_device", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3319L, 
                    size = 79L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 5187L, 
                    size = 115L
                ),
        ))
    }
    
    /**
     * Returns the resource for key error_wrong_test_for_device from its Lazy holder.
     */
    fun getErrorWrongTestForDevice(strings: Strings): StringResource = errorWrongTestForDeviceLazy.value

    /**
     * English 3399 to 3418 and default 5303 to 5330, so the spans are 20 and 28 bytes.
     */
    private val exitLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:exit", 
            key = "exit", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3399L, 
                    size = 20L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 5303L, 
                    size = 28L
                ),
        ))
    }
    
    fun getExit(strings: Strings): StringResource = exitLazy.value

    /**
     * English 3420 to 3461, default 5332 to 5405.
     */
    private val expectedImageLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:expected_image", 
            key = "expected_image", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3420L, 
                    size = 42L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 5332L, 
                    size = 74L
                ),
        ))
    }
    
    fun getExpectedImage(strings: Strings): StringResource = expectedImageLazy.value

    /**
     * English 3463 to 3512, default 5407 to 5472.
     */
    private val fileNotFoundLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:file_not_found", 
            key = "file_not_found", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3463L, 
                    size = 50L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 5407L, 
                    size = 66L
                ),
        ))
    }
    
    fun getFileNotFound(strings: Strings): StringResource = fileNotFoundLazy.value

    /**
     * English 3514 to 3561 (48 bytes), default 5474 to 5553 (80 bytes).
     */
    private val imageComparisonLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:image_comparison", 
            key = "image_comparison", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3514L, 
                    size = 48L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 5474L, 
                    size = 80L
                ),
        ))
    }
    
    fun getImageComparison(strings: Strings): StringResource = imageComparisonLazy.value

    /**
     * English 3563 to 3733 (171 bytes), default 5555 to 5829 (275 bytes). Only the two
     * error_no_devices entries are longer.
     */
    private val infoFlingSubtitleLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:info_fling_subtitle", 
            key = "info_fling_subtitle", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3563L, 
                    size = 171L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 5555L, 
                    size = 275L
                ),
        ))
    }
    
    /**
     * Returns the fling subtitle resource; the matching title has its own getter,
     * getInfoFlingTitle.
     */
    fun getInfoFlingSubtitle(strings: Strings): StringResource = infoFlingSubtitleLazy.value

    /**
     * English 3735 to 3810, default 5831 to 5954. It comes after the subtitle in both files.
     */
    private val infoFlingTitleLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:info_fling_title", 
            key = "info_fling_title", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3735L, 
                    size = 76L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 5831L, 
                    size = 124L
                ),
        ))
    }
    
    fun getInfoFlingTitle(strings: Strings): StringResource = infoFlingTitleLazy.value

    /**
     * English 3812 to 3842, default 5956 to 5998.
     */
    private val loadingLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:loading", 
            key = "loading", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3812L, 
                    size = 31L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 5956L, 
                    size = 43L
                ),
        ))
    }
    
    fun getLoading(strings: Strings): StringResource = loadingLazy.value

    /**
     * English 3844 to 3928 (85 bytes), default 6000 to 6140 (141 bytes).
     */
    private val logCreateFolderOnPhoneFailedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:log_create_folder_on_phone_failed", 
            key = "log_create_folder_on_phone_failed", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3844L, 
                    size = 85L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6000L, 
                    size = 141L
                ),
        ))
    }
    
    fun getLogCreateFolderOnPhoneFailed(strings: Strings): StringResource = logCreateFolderOnPhoneFailedLazy.value

    /**
     * English 3930 to 4007, default 6142 to 6255.
     */
    private val logDownloadScreenshotFailedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:log_download_screenshot_failed", 
            key = "log_download_screenshot_failed", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 3930L, 
                    size = 78L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6142L, 
                    size = 114L
                ),
        ))
    }
    
    fun getLogDownloadScreenshotFailed(strings: Strings): StringResource = logDownloadScreenshotFailedLazy.value

    /**
     * English 4009 to 4058, default 6257 to 6322.
     */
    private val logFileTooSmallLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:log_file_too_small", 
            key = "log_file_too_small", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4009L, 
                    size = 50L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6257L, 
                    size = 66L
                ),
        ))
    }
    
    fun getLogFileTooSmall(strings: Strings): StringResource = logFileTooSmallLazy.value

    /**
     * English 4060 to 4122 (63 bytes), default 6324 to 6434 (111 bytes).
     */
    private val logLoadScriptsFailedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:log_load_scripts_failed", 
            key = "log_load_scripts_failed", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4060L, 
                    size = 63L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6324L, 
                    size = 111L
                ),
        ))
    }
    
    fun getLogLoadScriptsFailed(strings: Strings): StringResource = logLoadScriptsFailedLazy.value

    /**
     * English 4124 to 4192, default 6436 to 6524. It is read through getLogScreenResolution,
     * declared near the end of the object.
     */
    private val logScreenResolutionLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:log_screen_resolution", 
            key = "log_screen_resolution", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4124L, 
                    size = 69L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6436L, 
                    size = 89L
                ),
        ))
    }

    /**
     * English 4194 to 4258, default 6526 to 6630.
     */
    private val logScreenshotFailedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:log_screenshot_failed", 
            key = "log_screenshot_failed", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4194L, 
                    size = 65L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6526L, 
                    size = 105L
                ),
        ))
    }
    
    fun getLogScreenshotFailed(strings: Strings): StringResource = logScreenshotFailedLazy.value

    /**
     * English 4260 to 4279 (20 bytes), default 6632 to 6667 (36 bytes).
     */
    private val nameLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:name", 
            key = "name", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4260L, 
                    size = 20L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6632L, 
                    size = 36L
                ),
        ))
    }
    
    /**
     * Returns the name resource held by nameLazy. The StringKey.name property forwards here.
     */
    fun getName(strings: Strings): StringResource = nameLazy.value

    /**
     * English 4281 to 4308, default 6669 to 6712.
     */
    private val newTestLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:new_test", 
            key = "new_test", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4281L, 
                    size = 28L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6669L, 
                    size = 44L
                ),
        ))
    }
    
    fun getNewTest(strings: Strings): StringResource = newTestLazy.value

    /**
     * English 4310 to 4380 (71 bytes), default 6714 to 6824 (111 bytes).
     */
    private val noProjectsLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:no_projects", 
            key = "no_projects", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4310L, 
                    size = 71L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6714L, 
                    size = 111L
                ),
        ))
    }
    
    fun getNoProjects(strings: Strings): StringResource = noProjectsLazy.value

    /**
     * English 4382 to 4435, default 6826 to 6895.
     */
    private val noSuchFileErrorLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:no_such_file_error", 
            key = "no_such_file_error", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4382L, 
                    size = 54L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6826L, 
                    size = 70L
                ),
        ))
    }
    
    fun getNoSuchFileError(strings: Strings): StringResource = noSuchFileErrorLazy.value

    /**
     * English 4437 to 4475, default 6897 to 6959.
     */
    private val noTagsLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:no_tags", 
            key = "no_tags", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4437L, 
                    size = 39L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6897L, 
                    size = 63L
                ),
        ))
    }
    
    fun getNoTags(strings: Strings): StringResource = noTagsLazy.value

    /**
     * Both spans are 14 bytes: English 4477 to 4490 and default 6961 to 6974. These are the
     * shortest spans here.
     */
    private val okLazy: Lazy<StringResource> = lazy {
        // The two items differ only in qualifiers and offset. Matching sizes do not make them
        // interchangeable, because each offset is only valid in its own file.
        StringResource(
            id = "string:ok", 
            key = "ok", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4477L, 
                    size = 14L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6961L, 
                    size = 14L
                ),
        ))
    }
    
    /**
     * Returns the ok resource, built once by okLazy.
     */
    fun getOk(strings: Strings): StringResource = okLazy.value

    /**
     * English 4492 to 4519, default 6976 to 7027.
     */
    private val playAllLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:play_all", 
            key = "play_all", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4492L, 
                    size = 28L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 6976L, 
                    size = 52L
                ),
        ))
    }
    
    fun getPlayAll(strings: Strings): StringResource = playAllLazy.value

    /**
     * English 4568 to 4608, default 7088 to 7140. It follows preconditions_list in both files.
     */
    private val preconditionsLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:preconditions", 
            key = "preconditions", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4568L, 
                    size = 41L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7088L, 
                    size = 53L
                ),
        ))
    }
    
    fun getPreconditions(strings: Strings): StringResource = preconditionsLazy.value

    /**
     * English 4521 to 4566 (46 bytes), default 7029 to 7086 (58 bytes). Byte 7087 separates it
     * from preconditions at 7088.
     */
    private val preconditionsListLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:preconditions_list", 
            key = "preconditions_list", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4521L, 
                    size = 46L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7029L, 
                    size = 58L
                ),
        ))
    }
    
    fun getPreconditionsList(strings: Strings): StringResource = preconditionsListLazy.value

    /**
     * English 4610 to 4641, default 7142 to 7177. Its getter, getProjectName, is declared at the
     * end of the object.
     */
    private val projectNameLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:project_name", 
            key = "project_name", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4610L, 
                    size = 32L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7142L, 
                    size = 36L
                ),
        ))
    }

    /**
     * English 4643 to 4670 and default 7179 to 7214, so the spans are 28 and 36 bytes.
     */
    private val projectsLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:projects", 
            key = "projects", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4643L, 
                    size = 28L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7179L, 
                    size = 36L
                ),
        ))
    }
    
    fun getProjects(strings: Strings): StringResource = projectsLazy.value

    /**
     * English 4672 to 4698, default 7216 to 7254. It is reached through getProlong at the end of
     * the object.
     */
    private val prolongLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:prolong", 
            key = "prolong", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4672L, 
                    size = 27L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7216L, 
                    size = 39L
                ),
        ))
    }

    /**
     * English 4700 to 4721, default 7256 to 7285.
     */
    private val recordLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:record", 
            key = "record", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4700L, 
                    size = 22L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7256L, 
                    size = 30L
                ),
        ))
    }
    
    fun getRecord(strings: Strings): StringResource = recordLazy.value

    /**
     * English 4723 to 4762 (40 bytes), default 7287 to 7362 (76 bytes).
     */
    private val resultImageLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:result_image", 
            key = "result_image", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4723L, 
                    size = 40L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7287L, 
                    size = 76L
                ),
        ))
    }
    
    fun getResultImage(strings: Strings): StringResource = resultImageLazy.value

    /**
     * English 4764 to 4783, default 7364 to 7399. The next span is screenshots, not screenshot.
     */
    private val saveLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:save", 
            key = "save", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4764L, 
                    size = 20L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7364L, 
                    size = 36L
                ),
        ))
    }
    
    fun getSave(strings: Strings): StringResource = saveLazy.value

    /**
     * English 4821 to 4854, default 7445 to 7486. It is placed after screenshots in both files,
     * although it is declared first.
     */
    private val screenshotLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:screenshot", 
            key = "screenshot", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4821L, 
                    size = 34L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7445L, 
                    size = 42L
                ),
        ))
    }
    
    /**
     * Returns the single-screenshot resource. The plural form comes from getScreenshots.
     */
    fun getScreenshot(strings: Strings): StringResource = screenshotLazy.value

    /**
     * English 4785 to 4819, default 7401 to 7443. It starts two bytes after save ends: 4783 + 2
     * and 7399 + 2.
     */
    private val screenshotsLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:screenshots", 
            key = "screenshots", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4785L, 
                    size = 35L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7401L, 
                    size = 43L
                ),
        ))
    }
    
    fun getScreenshots(strings: Strings): StringResource = screenshotsLazy.value

    /**
     * English 4856 to 4877, default 7488 to 7517.
     */
    private val searchLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:search", 
            key = "search", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4856L, 
                    size = 22L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7488L, 
                    size = 30L
                ),
        ))
    }
    
    fun getSearch(strings: Strings): StringResource = searchLazy.value

    /**
     * English 4879 to 4905, default 7519 to 7553.
     */
    private val secondsLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:seconds", 
            key = "seconds", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4879L, 
                    size = 27L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7519L, 
                    size = 35L
                ),
        ))
    }
    
    fun getSeconds(strings: Strings): StringResource = secondsLazy.value

    /**
     * English 4907 to 4947, default 7555 to 7611.
     */
    private val selectFolderLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:select_folder", 
            key = "select_folder", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4907L, 
                    size = 41L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7555L, 
                    size = 57L
                ),
        ))
    }
    
    fun getSelectFolder(strings: Strings): StringResource = selectFolderLazy.value

    /**
     * English 4949 to 4990, default 7613 to 7670. Its getter, getSelectProject, is declared at the
     * end of the object.
     */
    private val selectProjectLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:select_project", 
            key = "select_project", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4949L, 
                    size = 42L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7613L, 
                    size = 58L
                ),
        ))
    }

    /**
     * English 4992 to 5025 (34 bytes), default 7672 to 7721 (50 bytes).
     */
    private val selectTagLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:select_tag", 
            key = "select_tag", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 4992L, 
                    size = 34L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7672L, 
                    size = 50L
                ),
        ))
    }
    
    fun getSelectTag(strings: Strings): StringResource = selectTagLazy.value

    /**
     * English 5027 to 5076, default 7723 to 7796.
     */
    private val serverUnavailableLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:server_unavailable", 
            key = "server_unavailable", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 5027L, 
                    size = 50L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7723L, 
                    size = 74L
                ),
        ))
    }
    
    fun getServerUnavailable(strings: Strings): StringResource = serverUnavailableLazy.value

    /**
     * English 5078 to 5105, default 7798 to 7837.
     */
    private val settingsLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:settings", 
            key = "settings", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 5078L, 
                    size = 28L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7798L, 
                    size = 40L
                ),
        ))
    }
    
    fun getSettings(strings: Strings): StringResource = settingsLazy.value

    /**
     * English 5107 to 5147, default 7839 to 7899. It is read through getStartApp at the end of the
     * object.
     */
    private val startAppLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:start_app", 
            key = "start_app", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 5107L, 
                    size = 41L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7839L, 
                    size = 61L
                ),
        ))
    }

    /**
     * English 5149 to 5177, default 7901 to 7949.
     */
    private val statusFailedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:status_failed", 
            key = "status_failed", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 5149L, 
                    size = 29L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7901L, 
                    size = 49L
                ),
        ))
    }
    
    fun getStatusFailed(strings: Strings): StringResource = statusFailedLazy.value

    /**
     * English 5179 to 5207, default 7951 to 7991. These are the highest offsets of any entry here
     * in both files.
     */
    private val statusPassedLazy: Lazy<StringResource> = lazy {
        StringResource(
            id = "string:status_passed", 
            key = "status_passed", 
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier("en")
                    ), 
                    path = "composeResources/coverage.composeapp.generated.resources/values-en/strings.main.cvr", 
                    offset = 5179L, 
                    size = 29L
                ), 
                ResourceItem(
                    qualifiers = setOf(), 
                    path = "composeResources/coverage.composeapp.generated.resources/values/strings.main.cvr", 
                    offset = 7951L, 
                    size = 41L
                ),
        ))
    }
    
    /**
     * Returns the status_passed resource. Its spans have the highest offsets in both files.
     */
    fun getStatusPassed(strings: Strings): StringResource = statusPassedLazy.value

    /**
     * These getters work exactly like those declared next to their fields. By the time outside
     * code can call any method, the object's initializer has set every Lazy field, so where a
     * function is written has no effect on its result.
     */
    fun getAddPreconditions(strings: Strings): StringResource = addPreconditionsLazy.value
    fun getEditTest(strings: Strings): StringResource = editTestLazy.value
    fun getErrorDensity(strings: Strings): StringResource = errorDensityLazy.value
    fun getErrorFilePath(strings: Strings): StringResource = errorFilePathLazy.value
    fun getErrorLastCoordinate(strings: Strings): StringResource = errorLastCoordinateLazy.value
    fun getErrorUnknownAction(strings: Strings): StringResource = errorUnknownActionLazy.value
    fun getLogScreenResolution(strings: Strings): StringResource = logScreenResolutionLazy.value
    fun getProjectName(strings: Strings): StringResource = projectNameLazy.value
    fun getProlong(strings: Strings): StringResource = prolongLazy.value
    fun getSelectProject(strings: Strings): StringResource = selectProjectLazy.value
    fun getStartApp(strings: Strings): StringResource = startAppLazy.value
}

// The one accessor style of every caller: Res.string.<key>.
val StringKey.add_precondition: StringResource get() = StringResources.getAddPrecondition(this)
/**
 * Like every property below, this one has no backing field, so each read calls the getter again.
 * The getter still returns the same cached instance, so repeated reads do not rebuild it.
 */
val StringKey.add_preconditions: StringResource get() = StringResources.getAddPreconditions(this)
val StringKey.add_tag: StringResource get() = StringResources.getAddTag(this)
val StringKey.app_name: StringResource get() = StringResources.getAppName(this)
val StringKey.app_package: StringResource get() = StringResources.getAppPackage(this)
val StringKey.approve: StringResource get() = StringResources.getApprove(this)
val StringKey.back: StringResource get() = StringResources.getBack(this)
val StringKey.cancel: StringResource get() = StringResources.getCancel(this)
val StringKey.changes_saved: StringResource get() = StringResources.getChangesSaved(this)
val StringKey.close: StringResource get() = StringResources.getClose(this)
val StringKey.completed: StringResource get() = StringResources.getCompleted(this)
val StringKey.create: StringResource get() = StringResources.getCreate(this)
val StringKey.create_account: StringResource get() = StringResources.getCreateAccount(this)
val StringKey.create_new_test: StringResource get() = StringResources.getCreateNewTest(this)
val StringKey.create_project: StringResource get() = StringResources.getCreateProject(this)
/**
 * The property name matches the resource key text, so a call site's key can be checked directly
 * against the key string inside the resource.
 */
val StringKey.create_project_description: StringResource get() = StringResources.getCreateProjectDescription(this)
val StringKey.create_tag: StringResource get() = StringResources.getCreateTag(this)
val StringKey.deeplink: StringResource get() = StringResources.getDeeplink(this)
val StringKey.delete: StringResource get() = StringResources.getDelete(this)
val StringKey.delete_project_additional: StringResource get() = StringResources.getDeleteProjectAdditional(this)
val StringKey.delete_project_description: StringResource get() = StringResources.getDeleteProjectDescription(this)
val StringKey.delete_project_title: StringResource get() = StringResources.getDeleteProjectTitle(this)
val StringKey.delete_test_description: StringResource get() = StringResources.getDeleteTestDescription(this)
val StringKey.delete_test_title: StringResource get() = StringResources.getDeleteTestTitle(this)
val StringKey.delete_will_be_deleted: StringResource get() = StringResources.getDeleteWillBeDeleted(this)
val StringKey.dialog_test_saved: StringResource get() = StringResources.getDialogTestSaved(this)
val StringKey.dialog_test_saved_message: StringResource get() = StringResources.getDialogTestSavedMessage(this)
val StringKey.diff_image: StringResource get() = StringResources.getDiffImage(this)
val StringKey.edit_test: StringResource get() = StringResources.getEditTest(this)
val StringKey.email: StringResource get() = StringResources.getEmail(this)
val StringKey.enter_description: StringResource get() = StringResources.getEnterDescription(this)
val StringKey.enter_email: StringResource get() = StringResources.getEnterEmail(this)
val StringKey.enter_name: StringResource get() = StringResources.getEnterName(this)
val StringKey.enter_project_name: StringResource get() = StringResources.getEnterProjectName(this)
val StringKey.enter_tag: StringResource get() = StringResources.getEnterTag(this)
val StringKey.error_abs_mt_resolution: StringResource get() = StringResources.getErrorAbsMtResolution(this)
val StringKey.error_block_incomplete: StringResource get() = StringResources.getErrorBlockIncomplete(this)
val StringKey.error_create_folder: StringResource get() = StringResources.getErrorCreateFolder(this)
val StringKey.error_create_project: StringResource get() = StringResources.getErrorCreateProject(this)
val StringKey.error_create_test_folder: StringResource get() = StringResources.getErrorCreateTestFolder(this)
val StringKey.error_density: StringResource get() = StringResources.getErrorDensity(this)
val StringKey.error_events_empty: StringResource get() = StringResources.getErrorEventsEmpty(this)
val StringKey.error_file_path: StringResource get() = StringResources.getErrorFilePath(this)
val StringKey.error_gesture_unrecognized: StringResource get() = StringResources.getErrorGestureUnrecognized(this)
val StringKey.error_get_coordinate: StringResource get() = StringResources.getErrorGetCoordinate(this)
val StringKey.error_install_adb: StringResource get() = StringResources.getErrorInstallAdb(this)
val StringKey.error_last_coordinate: StringResource get() = StringResources.getErrorLastCoordinate(this)
val StringKey.error_multiple_devices: StringResource get() = StringResources.getErrorMultipleDevices(this)
val StringKey.error_multitouch: StringResource get() = StringResources.getErrorMultitouch(this)
/**
 * Reads the entry with the largest spans in both files. The text bytes are still read only when
 * the resource is resolved.
 */
val StringKey.error_no_devices: StringResource get() = StringResources.getErrorNoDevices(this)
val StringKey.error_no_devices_create: StringResource get() = StringResources.getErrorNoDevicesCreate(this)
val StringKey.error_project_exists: StringResource get() = StringResources.getErrorProjectExists(this)
val StringKey.error_screen_resolution: StringResource get() = StringResources.getErrorScreenResolution(this)
val StringKey.error_syn_report: StringResource get() = StringResources.getErrorSynReport(this)
val StringKey.error_test_file_missing: StringResource get() = StringResources.getErrorTestFileMissing(this)
val StringKey.error_test_name_exists: StringResource get() = StringResources.getErrorTestNameExists(this)
val StringKey.error_test_name_exists_title: StringResource get() = StringResources.getErrorTestNameExistsTitle(this)
val StringKey.error_unknown: StringResource get() = StringResources.getErrorUnknown(this)
val StringKey.error_unknown_action: StringResource get() = StringResources.getErrorUnknownAction(this)
val StringKey.error_wrong_test_for_device: StringResource get() = StringResources.getErrorWrongTestForDevice(this)
val StringKey.exit: StringResource get() = StringResources.getExit(this)
val StringKey.expected_image: StringResource get() = StringResources.getExpectedImage(this)
val StringKey.file_not_found: StringResource get() = StringResources.getFileNotFound(this)
val StringKey.image_comparison: StringResource get() = StringResources.getImageComparison(this)
val StringKey.info_fling_subtitle: StringResource get() = StringResources.getInfoFlingSubtitle(this)
val StringKey.info_fling_title: StringResource get() = StringResources.getInfoFlingTitle(this)
val StringKey.loading: StringResource get() = StringResources.getLoading(this)
val StringKey.log_create_folder_on_phone_failed: StringResource get() = StringResources.getLogCreateFolderOnPhoneFailed(this)
val StringKey.log_download_screenshot_failed: StringResource get() = StringResources.getLogDownloadScreenshotFailed(this)
val StringKey.log_file_too_small: StringResource get() = StringResources.getLogFileTooSmall(this)
val StringKey.log_load_scripts_failed: StringResource get() = StringResources.getLogLoadScriptsFailed(this)
val StringKey.log_screen_resolution: StringResource get() = StringResources.getLogScreenResolution(this)
val StringKey.log_screenshot_failed: StringResource get() = StringResources.getLogScreenshotFailed(this)
/**
 * This forwards to getName, which returns the resource for key "name" and nothing else about the
 * receiver.
 */
val StringKey.name: StringResource get() = StringResources.getName(this)
val StringKey.new_test: StringResource get() = StringResources.getNewTest(this)
val StringKey.no_projects: StringResource get() = StringResources.getNoProjects(this)
val StringKey.no_such_file_error: StringResource get() = StringResources.getNoSuchFileError(this)
val StringKey.no_tags: StringResource get() = StringResources.getNoTags(this)
/**
 * It reaches the 14-byte spans through getOk. Only the first read anywhere builds the underlying
 * resource.
 */
val StringKey.ok: StringResource get() = StringResources.getOk(this)
val StringKey.play_all: StringResource get() = StringResources.getPlayAll(this)
val StringKey.preconditions: StringResource get() = StringResources.getPreconditions(this)
val StringKey.preconditions_list: StringResource get() = StringResources.getPreconditionsList(this)
val StringKey.project_name: StringResource get() = StringResources.getProjectName(this)
val StringKey.projects: StringResource get() = StringResources.getProjects(this)
val StringKey.prolong: StringResource get() = StringResources.getProlong(this)
val StringKey.record: StringResource get() = StringResources.getRecord(this)
val StringKey.result_image: StringResource get() = StringResources.getResultImage(this)
val StringKey.save: StringResource get() = StringResources.getSave(this)
val StringKey.screenshot: StringResource get() = StringResources.getScreenshot(this)
val StringKey.screenshots: StringResource get() = StringResources.getScreenshots(this)
val StringKey.search: StringResource get() = StringResources.getSearch(this)
val StringKey.seconds: StringResource get() = StringResources.getSeconds(this)
val StringKey.select_folder: StringResource get() = StringResources.getSelectFolder(this)
val StringKey.select_project: StringResource get() = StringResources.getSelectProject(this)
val StringKey.select_tag: StringResource get() = StringResources.getSelectTag(this)
val StringKey.server_unavailable: StringResource get() = StringResources.getServerUnavailable(this)
val StringKey.settings: StringResource get() = StringResources.getSettings(this)
/**
 * This calls getStartApp, one of the accessors declared at the end of StringResources, and behaves
 * the same as the properties that call accessors declared next to their fields.
 */
val StringKey.start_app: StringResource get() = StringResources.getStartApp(this)
val StringKey.status_failed: StringResource get() = StringResources.getStatusFailed(this)
/**
 * This reads the entry with the highest offsets, 5179 in English and 7951 in the default file.
 */
val StringKey.status_passed: StringResource get() = StringResources.getStatusPassed(this)
