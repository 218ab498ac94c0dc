package backgroundanr

import java.io.File

/** Maps a directory to a pair of that directory and its start time. */
internal class DirAndStartTimeResolver(private val migrator: AnrSessionMigrator) : (File) -> Pair<File, Long> {

    /**
     * Delegates to the migrator so it can be passed wherever a (File) -> Pair function is
     * expected.
     */
    fun resolve(crashDir: File): Pair<File, Long> {
        return migrator.toDirAndStartTime(crashDir)
    }

    override fun invoke(crashDir: File): Pair<File, Long> {
        return resolve(crashDir)
    }
}
