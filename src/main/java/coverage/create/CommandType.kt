package coverage.create

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

enum class CommandType(val label: String, val icon: ImageVector) {
    START_APP_DEEPLINK(
        label = "Запуск диплинка",
        icon = androidx.compose.c.a.b.j.a(Icons.Default),
    ),
    STOP_APP(
        label = "Остановка приложения",
        icon = androidx.compose.c.a.b.c_2.a(Icons.Default),
    ),
    SLEEP(
        label = "Пауза",
        icon = androidx.compose.c.a.b.i.a(Icons.Default),
    ),
    EVENT(
        label = "Пользовательские нажатия",
        icon = androidx.compose.c.a.b.p.a(Icons.Default),
    );

    companion object {
        /**
         * Matches the constant name, not the label; null or unknown names give null.
         */
        fun fromName(name: String?): CommandType? {
            return entries.firstOrNull { it.name == name }
        }
    }
}
