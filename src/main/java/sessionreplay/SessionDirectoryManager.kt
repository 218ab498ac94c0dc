/*
 * Holds the session-replay root folder and the current session id, and runs file work against them
 * on the executor key "SR-dir-exec". The root is recomputed from the context and base-directory
 * getters at each access, so it is null whenever either getter yields null. The synchronous
 * getters block the caller on the returned future. The other methods either return the future or
 * return nothing.
 */
package sessionreplay

import app.executor.ExecutorDelegate
import android.content.Context
import java.io.File
import java.util.concurrent.Future

internal class SessionDirectoryManager(
    private val executor: ExecutorDelegate,
    private val ctxGetter: () -> Context?,
    private val baseDirectoryGetter: (Context) -> File?,
) : SessionExecutor {

    /**
     * Set through setCurrentSessionId; while null, currentSession is also null.
     */
    private var currentSessionId: String? = null

    /**
     * Recomputed on each read without checking the disk: for example, id "abc" gives
     * <base>/session-replay/abc, and the result is null when the id or the root is null.
     */
    private val currentSession: SessionDirectory?
        get() = currentSessionId?.let { spanId ->
            sessionRootDir?.let { sessions ->
                SessionDirectory(spanId, sessions)
            }
        }

    private val sessionRootDir
        get() = ctxGetter()?.let {
            baseDirectoryGetter(it)?.let { file ->
                File(file, "session-replay")
            }
        }

    // Every session directory except the current one.
    private val oldSessions: List<SessionDirectory>
        get() {
            // listFiles returns null when the root is missing or unreadable, and that maps to an
            // empty list.
            sessionRootDir?.let { sessionsDir ->
                sessionsDir.listFiles { pathname ->
                    pathname.name != currentSessionId
                }.let { sessionDirs ->
                    return sessionDirs?.map { dspans ->
                        SessionDirectory(dspans.name, sessionsDir)
                    } ?: emptyList()
                }
            }

            return emptyList()
        }

    fun fetchCurrentSession(): SessionDirectory? {
        // get() blocks the calling thread until the task has produced the directory or null.
        return executor.submit(
            "SR-dir-exec",
            SessionDirTask(
                executor,
                "IBG-SR",
                "Failure while retrieving current dir",
            ) {
                currentSession
            },
        ).get() as SessionDirectory?
    }

    fun runOnOldSessionDirs(operation: SessionFunction<List<SessionDirectory>, *>): Future<*> {
        return executor.submit(
            "SR-dir-exec",
            SafeInvokeTask(
                executor,
                "IBG-SR",
                "Failure while running operation on old dirs",
                operation,
                this,
            ),
        )
    }

    override fun getRootDirSync(): File? {
        return executor.submit(
            "SR-dir-exec",
            SessionPathTask(
                executor,
                "IBG-SR",
                "Failure while retrieving files dir",
            ) {
                sessionRootDir
            },
        ).get() as File?
    }

    /**
     * ::currentSession is passed as a reference, so the directory is resolved from the id in
     * effect whenever the task reads it, not at submit time.
     */
    fun runOnCurrentSessionDir(operation: SessionFunction<SessionDirectory, *>): Future<*> {
        return executor.submit(
            "SR-dir-exec",
            CompressedFileTask(
                executor,
                "IBG-SR",
                "Failure while running operation on current dir",
                ::currentSession,
                operation,
            ),
        )
    }

    fun setCurrentSessionId(sessionId: String?) {
        // Unlike the other methods, this returns no future, so a caller has nothing to wait on
        // before the new id applies.
        executor.execute(
            "SR-dir-exec",
            SessionLogTask(
                executor,
                "IBG-SR",
                "Failure while setting current span ID",
                ::currentSessionId,
                sessionId,
            ),
        )
    }

    /**
     * The ::sessionRootDir reference lets the task resolve the root when it runs rather than when
     * it is submitted.
     */
    override fun submit(operation: SessionFunction<File, *>): Future<*> {
        return executor.submit(
            "SR-dir-exec",
            FileInvokeTask(
                executor,
                "IBG-SR",
                "Failure while running operation on SR dir",
                ::sessionRootDir,
                operation,
            ),
        )
    }
}
