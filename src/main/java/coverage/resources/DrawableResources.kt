/*
 * Declares drawable resources that are built lazily, each from a key string and one file path
 * under composeResources. The app icon is read through an extension property on DrawableKey.
 */
package coverage.resources

/**
 * Built on first access; the empty qualifier set means this one PNG serves every configuration.
 */
private val appIconResource: org.jetbrains.compose.resources.DrawableResource by lazy {
      org.jetbrains.compose.resources.DrawableResource(
  "drawable:app_icon",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/drawable/app_icon.png", -1, -1),
    )
)
    } 

/**
 * Every read returns the same lazily built instance.
 */
public val DrawableKey.appIcon: org.jetbrains.compose.resources.DrawableResource
  get() = appIconResource

private val composeMultiplatform: org.jetbrains.compose.resources.DrawableResource by lazy {
      org.jetbrains.compose.resources.DrawableResource(
  "drawable:compose_multiplatform",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/coverage.composeapp.generated.resources/drawable/compose-multiplatform.xml", -1, -1),
    )
)
    }
