package coverage.preconditions

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.w
import androidx.compose.runtime.Composable
import coverage.resources.Res
import coverage.resources.add_precondition
import coverage.resources.delete
import org.jetbrains.compose.resources.stringResource

object PreconditionsComposableSingletons {
  /**
   * Each icon is one stored lambda in an object, so callers share the same instance.
   * stringResource makes it callable only inside composition.
   */
  val createPreconditionIcon: @Composable () -> Unit = {
    Icon(
      imageVector = androidx.compose.c.a.b.a_2.a(androidx.compose.c.a.a_2.a.a()),
      contentDescription = stringResource(Res.string.add_precondition),
    )
  }

  /**
   * Same image and description as createPreconditionIcon.
   */
  val secondaryCreatePreconditionIcon: @Composable () -> Unit = {
    Icon(
      imageVector = androidx.compose.c.a.b.a_2.a(androidx.compose.c.a.a_2.a.a()),
      contentDescription = stringResource(Res.string.add_precondition),
    )
  }

  // Icon tinted with a colour taken from the theme's colour scheme
  val errorTintedIcon: @Composable () -> Unit = {
    Icon(
      imageVector = androidx.compose.c.a.b.e.a(androidx.compose.c.a.a_2.a.a()),
      contentDescription = stringResource(Res.string.delete),
      tint = MaterialTheme.colorScheme.w(),
    )
  }
}
