package coverage.image2

import java.util.UUID

// простой фильтр адресов email
private val emailRegex = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

/** Генерация случайного uuid в текстовой форме. */
public fun newUuid(): String = UUID.randomUUID().toString()

/** Удаляет из строки символы, недопустимые в адресе email. */
public fun sanitizeEmail(email: String): String = Regex("[^A-Za-z0-9@._%+-]").replace(email, "")

/** Проверяет, что строка похожа на email. */
public fun isValidEmail(email: String): Boolean = emailRegex.matches(email)
