/*
 * Wraps adb command-line calls for one device, chosen by serial: it lists attached devices, reads
 * the screen size and the touch range to compute a scale, makes folders under /sdcard/cov,
 * captures screenshots there, pulls and converts them to PNG, and pushes script files. Each call
 * starts an adb process through ProcessRunner and waits for it to end. takeScreenshot and
 * pushScripts call createRemoteDir before they write. pullScreenshot reads "<name>.raw" from the
 * remote folder named after the local directory, so the capture must have used that folder and
 * file name. Most failures become a FormattedStringException carrying a resource string, while the
 * suspend functions pass CancellationException through unchanged.
 */
package coverage.device

import coverage.common.CommandList
import coverage.common.FormattedStringException
import coverage.common.ProcessRunner
import coverage.image2.Logger
import coverage.image2.convertRawToPng
import coverage.resources.Res
import coverage.resources.error_screen_resolution
import coverage.resources.log_create_folder_on_phone_failed
import coverage.resources.log_download_screenshot_failed
import coverage.resources.log_load_scripts_failed
import coverage.resources.log_screenshot_failed
import coverage.settings.AppSettings
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.CancellationException

/**
 * Прочитать разрешение экрана устройства через adb shell wm size
 *
 * @param serial Серийный номер устройства
 * @return Пару (ширина, высота) или null, если не удалось прочитать
 */
fun readScreenSize(serial: String): Pair<Int, Int>? {
    return try {
        val process = ProcessRunner.startProcess(
            CommandList(listOf(AppSettings.adbPath, "-s", serial, "shell", "wm", "size"))
        )
        // The whole output is read before waitFor, so the child process cannot block on a full
        // output pipe while this side waits for it to exit.
        val output = process.inputStream.bufferedReader().use { it.readText() }
        process.waitFor()

        // A nonzero exit or a missing "Physical size:" marker gives null, not an exception.
        if (process.exitValue() == 0 && output.contains("Physical size:")) {
            // Парсим строку вида "Physical size: 1440x3120"
            val sizeLine = output.lineSequence()
                .firstOrNull { it.contains("Physical size:") } ?: return null
            
            // For "Physical size: 1440x3120" this gives "1440x3120", then parts [1440, 3120]. A
            // non-numeric or missing part throws, and the catch below turns that into null.
            val sizeStr = sizeLine.substringAfter(": ").trim()
            Logger.log("📱 Разрешение экрана: $sizeStr")
            val parts = sizeStr.split("x").map { it.toInt() }
            val width = parts[0]
            val height = parts[1]
            Pair(width, height)
        } else {
            null
        }
    } catch (e: Exception) {
        // Any failure, whether in the adb call or in parsing, is only printed and reported as
        // null.
        e.printStackTrace()
        null
    }
}

/**
 * Прочитать максимальные значения touch-координат через adb shell getevent -lp
 *
 * @param serial Серийный номер устройства
 * @return Пару (maxX, maxY) или null, если не удалось прочитать
 */
fun readTouchMax(serial: String): Pair<Int, Int>? {
    return try {
        val process = ProcessRunner.startProcess(
            CommandList(listOf(AppSettings.adbPath, "-s", serial, "shell", "getevent", "-lp"))
        )
        val output = process.inputStream.bufferedReader().use { it.readText() }
        process.waitFor()

        // Ищем ABS_MT_POSITION_X и ABS_MT_POSITION_Y
        val touchXLine = output.lineSequence()
            .firstOrNull { it.contains("ABS_MT_POSITION_X") } ?: return null
        
        // On a line such as "ABS_MT_POSITION_X : value 0, min 0, max 1439, ..." the group captures
        // 1439. If there is no "max N", the function returns null.
        val maxX = Regex("""max\s+(\d+)""").find(touchXLine)
            ?.groupValues
            ?.get(1)
            ?.toInt() ?: return null

        // lineSequence scans the full output again, so the Y axis line may appear before or after
        // the X axis line.
        val touchYLine = output.lineSequence()
            .firstOrNull { it.contains("ABS_MT_POSITION_Y") } ?: return null
        
        val maxY = Regex("""max\s+(\d+)""").find(touchYLine)
            ?.groupValues
            ?.get(1)
            ?.toInt() ?: return null

        Pair(maxX, maxY)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Returns the first column of each line after the header that contains "device" and not "offline".
 * Lines such as "unauthorized" therefore drop out. The exit code is not checked, so a failed adb
 * call yields an empty or partial list.
 */
fun listDevices(): List<String> {
    val process = ProcessRunner.startProcess(CommandList(listOf(AppSettings.adbPath, "devices")))
    val devices = mutableListOf<String>()
    BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
        var isFirst = true
        while (true) {
            val line = reader.readLine() ?: break
            // Строки до заголовка (запуск демона adb) и сам заголовок пропускаются
            if (isFirst) { isFirst = !line.startsWith("List of devices attached"); continue }
            if (line.contains("device") && !line.contains("offline")) {
                val parts = line.trim().split(Regex("\\s+"))
                // "emulator-5554\tdevice" splits into ["emulator-5554", "device"], which adds
                // "emulator-5554".
                if (parts.size >= 2) devices += parts[0]
            }
        }
    }
    process.waitFor()
    return devices
}

/**
 * Only thrown errors are caught; the screencap exit code is ignored. An error from createRemoteDir
 * is also caught here and replaced with log_screenshot_failed.
 */
@Throws(FormattedStringException::class)
fun takeScreenshot(serial: String, dirName: String, fileName: String) {
    try {
        createRemoteDir(serial, dirName)

        ProcessRunner.startProcess(
            CommandList(
                listOf(
                    AppSettings.adbPath,
                    "-s",
                    serial,
                    "shell",
                    "screencap",
                    "/sdcard/cov/$dirName/$fileName"
                )
            )
        ).waitFor()
    } catch (e: Throwable) {
        Logger.log("Не получилось сделать скриншот")
        throw FormattedStringException(Res.string.log_screenshot_failed)
    }
}

/**
 * Pulls the raw file, converts it to PNG beside it and returns the PNG's absolute path. It throws
 * after cleanup if anything failed.
 */
suspend fun pullScreenshot(serial: String, file: File, screenshotName: String): String {
    val folderName = file.name
    val folderAbsolutePath = file.absolutePath
    val screenshotRawName = "$screenshotName.raw"
    var result = ""
    var error: Throwable? = null
    try {
        val screenshotPngName = "$screenshotName.png"
        ProcessRunner.runWithProcess(
            CommandList(
                listOf(
                    AppSettings.adbPath,
                    "-s",
                    serial,
                    "pull",
                    "/sdcard/cov/$folderName/$screenshotRawName",
                    "$folderAbsolutePath/$screenshotRawName"
                )
            )
        ) { process: Process ->
            process.waitFor()
        }
        Logger.log("convertRawToPng start")
        convertRawToPng("$folderAbsolutePath/$screenshotRawName", "$folderAbsolutePath/$screenshotPngName")
        Logger.log("convertRawToPng end")
        result = "$folderAbsolutePath/$screenshotPngName"
    } catch (e: CancellationException) {
        error = e
    } catch (e: Throwable) {
        Logger.log("Не получилось скачать скриншот ${e.stackTraceToString()}")
        error = FormattedStringException(Res.string.log_download_screenshot_failed)
    } finally {
        // Удаляем raw-файл на устройстве и локально
        try {
            // This runs on success, on failure and on cancellation, so the raw file is removed on
            // the device and locally each time. Errors here are swallowed so they cannot hide the
            // first error.
            ProcessRunner.runWithProcess(
                CommandList(
                    listOf(
                        AppSettings.adbPath,
                        "-s",
                        serial,
                        "shell",
                        "rm",
                        "/sdcard/cov/$folderName/${screenshotRawName}"
                    )
                )
            ) { process: Process ->
                process.waitFor()
            }
            File("$folderAbsolutePath/${screenshotRawName}").delete()
        } catch (_: Throwable) {}
    }
    // The error is thrown only after cleanup has finished. On success error is null and the PNG
    // path is returned.
    error?.let {
        throw it
    }
    return result
}

/** The extension form that some callers use: `serial.pushScripts(dir)`. */
@JvmName("pushScriptsTo")
suspend fun String.pushScripts(dir: File) = pushScripts(this, dir)

/**
 * Pushes only files whose names start with "script" into /sdcard/cov/<dir name>. If listFiles
 * returns null, nothing is pushed and no error is raised.
 */
suspend fun pushScripts(serial: String, dir: File) {
    try {
        val folderName = dir.name
        createRemoteDir(serial, folderName)
        val files = dir.listFiles()?.filter { it.name.startsWith("script") }
        files?.forEach { file ->
            ProcessRunner.runWithProcess(
                CommandList(
                    listOf(
                        AppSettings.adbPath,
                        "-s",
                        serial,
                        "push",
                        "$dir/${file.name}",
                        "/sdcard/cov/$folderName"
                    )
                )
            ) { process: Process ->
                process.waitFor()
            }
        }
    } catch (e: CancellationException) {
        // Rethrown as is so that coroutine cancellation is not reported as a script upload
        // failure.
        throw e
    } catch (e: Throwable) {
        Logger.log("Не получилось загрузить скрипты $e")
        throw FormattedStringException(Res.string.log_load_scripts_failed)
    }
}

/**
 * mkdir -p succeeds when the folder already exists. Only a thrown error leads to
 * log_create_folder_on_phone_failed; a nonzero exit does not.
 */
@Throws(FormattedStringException::class)
fun createRemoteDir(serial: String, folderName: String) {
    try {
        ProcessRunner.startProcess(
            CommandList(
                listOf(
                    AppSettings.adbPath,
                    "-s",
                    serial,
                    "shell",
                    "mkdir",
                    "-p",
                    "/sdcard/cov/$folderName"
                )
            )
        ).waitFor()
    } catch (e: Throwable) {
        Logger.log("Не получилось создать папку на телефоне")
        throw FormattedStringException(Res.string.log_create_folder_on_phone_failed)
    }
}

/**
 * Pixels per touch unit on each axis, so touch × scale = pixel. A 1080x2400 screen with touch max
 * 4095x4095 gives about (0.2637, 0.5861). A touch max of 0 gives Infinity or NaN, because this is
 * float division.
 */
@Throws(FormattedStringException::class)
fun readScreenScale(serial: String): Pair<Float, Float> {
    val screenSize = readScreenSize(serial) ?: throw FormattedStringException(Res.string.error_screen_resolution)
    val touchMax = readTouchMax(serial) ?: throw FormattedStringException(Res.string.error_screen_resolution)
    val scaleX = screenSize.first.toFloat() / touchMax.first
    val scaleY = screenSize.second.toFloat() / touchMax.second
    return Pair(scaleX, scaleY)
}
