/*
 * Icon composables stored as fixed lambdas in one object, so callers can pass them straight into
 * slot parameters. Two of them draw the add icon, labelled with the add-precondition string. The
 * third draws the delete icon in the theme's error colour.
 */
package coverage.preconditions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import coverage.resources.Res
import coverage.resources.add_precondition
import coverage.resources.delete
import org.jetbrains.compose.resources.stringResource

object PreconditionsComposableSingletons {
  val createPreconditionIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Add,
      contentDescription = stringResource(Res.string.add_precondition),
    )
  }

  /**
   * Draws the same icon with the same label as createPreconditionIcon and differs from it only in
   * name.
   */
  val secondaryCreatePreconditionIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Add,
      contentDescription = stringResource(Res.string.add_precondition),
    )
  }

  // Icon tinted with a colour taken from the theme's colour scheme
  val errorTintedIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Delete,
      contentDescription = stringResource(Res.string.delete),
      tint = MaterialTheme.colorScheme.error,
    )
  }
}
