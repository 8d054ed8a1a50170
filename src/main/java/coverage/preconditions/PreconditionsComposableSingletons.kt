package coverage.preconditions

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import coverage.generated.resources.strings.Strings
import coverage.generated.resources.strings.createPrecondition
import coverage.generated.resources.strings.errorIconDescription
import org.jetbrains.compose.resources.stringResource

object PreconditionsComposableSingletons {
  /**
   * Each icon is one stored lambda in an object, so callers share the same instance.
   * stringResource makes it callable only inside composition.
   */
  val createPreconditionIcon: @Composable () -> Unit = {
    Icon(
      imageVector = androidx.compose.c.a.b.a_2.a(androidx.compose.c.a.a_2.a.a()),
      contentDescription = stringResource(Strings.createPrecondition),
    )
  }

  /**
   * Same image and description as createPreconditionIcon.
   */
  val secondaryCreatePreconditionIcon: @Composable () -> Unit = {
    Icon(
      imageVector = androidx.compose.c.a.b.a_2.a(androidx.compose.c.a.a_2.a.a()),
      contentDescription = stringResource(Strings.createPrecondition),
    )
  }

  // Icon tinted with a colour taken from the theme's colour scheme
  val errorTintedIcon: @Composable () -> Unit = {
    Icon(
      imageVector = androidx.compose.c.a.b.e.a(androidx.compose.c.a.a_2.a.a()),
      contentDescription = stringResource(Strings.errorIconDescription),
      tint = MaterialTheme.colorScheme.w(),
    )
  }
}
