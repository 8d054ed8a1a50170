/*
 * Starts external commands, remembers the most recently started one, and force-kills a process
 * together with its descendants. runWithProcess is the coroutine-aware path: it starts the
 * process, runs the caller's block interruptibly, and always tears the process tree down
 * afterwards. destroyCurrent lets another caller kill whatever was started last.
 */
package coverage.common

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible

object ProcessRunner {
    /**
     * Volatile so that destroyCurrent on another thread sees the last started process; the field
     * is not cleared when that process ends.
     */
    @Volatile
    private var currentProcess: Process? = null

    fun startProcess(spec: CommandSpec): Process {
        val process = when (spec) {
            is Script -> {
                Runtime.getRuntime().exec(arrayOf("bash", "-c", spec.cmd))
            }
            is CommandList -> {
                ProcessBuilder(spec.cmd)
                    .redirectErrorStream(true)
                    .start()
            }
        }
        currentProcess = process
        return process
    }

    /**
     * Starts a process for [spec], runs [block] on it interruptibly and
     * destroys the process tree afterwards.
     */
    suspend fun <T> runWithProcess(
        spec: CommandSpec,
        block: (Process) -> T
    ): T {
        // Checked before starting, so an already cancelled coroutine never spawns a process.
        currentCoroutineContext().ensureActive()
        val process = startProcess(spec)
        try {
            return runInterruptible { block(process) }
        } finally {
            destroyTree(process)
        }
    }

    /**
     * Destroys the current process and all its descendants.
     */
    fun destroyCurrent() {
        currentProcess?.let { destroyTree(it) }
    }

    private fun destroyTree(process: Process) {
        if (process.isAlive) {
            // Children are killed first, while the parent is still alive and its descendants can
            // still be listed.
            process.descendants().forEach { it.destroyForcibly() }
            process.destroyForcibly()
        }
    }
}
