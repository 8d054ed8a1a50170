package coverage.image2

import java.util.UUID

// простой фильтр адресов email
private val emailRegex = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

/** Генерация случайного uuid в текстовой форме. */
public fun newUuid(): String = UUID.randomUUID().toString()

/** Удаляет из строки символы, недопустимые в адресе email. */
public fun String.sanitizeEmail(): String = Regex("[^A-Za-z0-9@._%+-]").replace(this, "")

/** Проверяет, что строка похожа на email. */
public fun String.isValidEmail(): Boolean = emailRegex.matches(this)
