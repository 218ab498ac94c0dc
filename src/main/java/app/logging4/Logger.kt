package app.logging4

/**
 * Static front end that sends each call to every tree in treeArray. JvmStatic and JvmField let
 * Java call these without INSTANCE.
 */
object Logger {

    @JvmField
    val root = RootTree()

    private val trees = mutableListOf<Tree>()

    /**
     * Volatile, so a thread that reads the array sees the latest whole array. Logging walks this
     * array, never the mutable list.
     */
    @Volatile
    private var treeArray: Array<Tree> = emptyArray()

    @JvmStatic
    fun logVerbose(message: String?, vararg args: Any?) {
        root.verbose(message, *args)
    }

    @JvmStatic
    fun logDebug(message: String?, vararg args: Any?) {
        root.debug(message, *args)
    }

    @JvmStatic
    fun logError(t: Throwable?) {
        root.error(t)
    }

    @JvmStatic
    fun logErrorMessage(t: Throwable?, message: String?, vararg args: Any?) {
        root.errorMessage(t, message, *args)
    }

    @JvmStatic
    fun logWarning(t: Throwable?) {
        root.warning(t)
    }

    class RootTree internal constructor() : Tree() {

        override fun verbose(message: String?, vararg args: Any?) {
            // With an empty array, logging does nothing.
            treeArray.forEach { tree -> tree.verbose(message, *args) }
        }

        override fun debug(message: String?, vararg args: Any?) {
            treeArray.forEach { tree -> tree.debug(message, *args) }
        }

        override fun error(t: Throwable?) {
            treeArray.forEach { tree -> tree.error(t) }
        }

        override fun errorMessage(t: Throwable?, message: String?, vararg args: Any?) {
            treeArray.forEach { tree -> tree.errorMessage(t, message, *args) }
        }

        override fun info(message: String?, vararg args: Any?) {
            treeArray.forEach { tree -> tree.info(message, *args) }
        }

        override fun warning(t: Throwable?) {
            treeArray.forEach { tree -> tree.warning(t) }
        }

        /**
         * Sets the tag for the calling thread only, on every tree. It stays set until that thread
         * sets another one. Returns the root so a log call can follow directly.
         */
        fun withTag(tag: String): Tree {
            treeArray.forEach { tree -> tree.getLocalTag().set(tag) }
            return this@RootTree
        }
    }

    abstract class Tree {

        /**
         * Each thread keeps its own tag, so tags set on different threads never mix.
         */
        private val localTag = ThreadLocal<String>()

        fun getLocalTag(): ThreadLocal<String> {
            return localTag
        }

        abstract fun verbose(message: String?, vararg args: Any?)

        abstract fun debug(message: String?, vararg args: Any?)

        abstract fun info(message: String?, vararg args: Any?)

        abstract fun error(t: Throwable?)

        abstract fun errorMessage(t: Throwable?, message: String?, vararg args: Any?)

        abstract fun warning(t: Throwable?)
    }
}
