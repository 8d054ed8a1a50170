/*
 * Lists the kinds of scenario step, each pairing a user-facing label with a Material icon, and
 * maps a stored name back to its kind.
 */
package coverage.create

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.ui.graphics.vector.ImageVector

enum class CommandType(val label: String, val icon: ImageVector) {
    START_APP_DEEPLINK(
        label = "Запуск диплинка",
        icon = Icons.Default.PlayArrow,
    ),
    STOP_APP(
        label = "Остановка приложения",
        icon = Icons.Default.Clear,
    ),
    SLEEP(
        label = "Пауза",
        icon = Icons.Default.Pause,
    ),
    EVENT(
        label = "Пользовательские нажатия",
        icon = Icons.Default.TouchApp,
    );

    companion object {
        /**
         * Matches the exact, case-sensitive constant name, not the label: "SLEEP" gives SLEEP,
         * while "sleep", an unknown name or null gives null.
         */
        fun fromName(name: String?): CommandType? {
            return entries.firstOrNull { it.name == name }
        }
    }
}
