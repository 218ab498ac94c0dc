/*
 * Static logging facade that fans every call out to a list of trees. Planting and uprooting change
 * the list under a lock on it, then replace a volatile array snapshot. Root reads only that
 * snapshot, so dispatch takes no lock. Every facade method routes through root, many after setting
 * a per-thread tag. A logcat tree is planted when the object initializes.
 */
package app.logging4

import android.util.Log

object Logger {

    /**
     * Single dispatcher used by all the facade methods. Its constructor is internal, so outside
     * code shares this instance.
     */
    @JvmField
    val root = RootTree()

    /**
     * Touched only inside synchronized blocks, and also serves as their lock.
     */
    private val trees = mutableListOf<Tree>()

    @Volatile
    private var treeArray: Array<Tree> = emptyArray()

    init {
        // Without this, calls made before any plant would reach no tree.
        plant(LogcatTree())
    }

    /** Adds [tree]; every later call reaches it too. */
    @JvmStatic
    fun plant(tree: Tree) {
        synchronized(trees) {
            trees.add(tree)
            treeArray = trees.toTypedArray()
        }
    }

    @JvmStatic
    fun uproot(tree: Tree) {
        synchronized(trees) {
            // Removes only the first equal entry, so a tree planted twice still receives calls
            // once.
            trees.remove(tree)
            treeArray = trees.toTypedArray()
        }
    }

    @JvmStatic
    fun uprootAll() {
        synchronized(trees) {
            trees.clear()
            treeArray = emptyArray()
        }
    }

    @JvmStatic
    fun forest(): List<Tree> = treeArray.toList()

    @JvmStatic
    fun d(message: String?) {
        root.debug(message)
    }

    @JvmStatic
    fun log(message: String?) {
        root.debug(message)
    }

    @JvmStatic
    fun log(tag: String, message: String?) {
        // The tag is set per thread and never cleared here. A later untagged call on the same
        // thread still logs under this tag.
        root.withTag(tag).debug(message)
    }

    @JvmStatic
    fun debug(tag: String, message: String?) {
        root.withTag(tag).debug(message)
    }

    @JvmStatic
    fun info(tag: String, message: String?) {
        root.withTag(tag).info(message)
    }

    @JvmStatic
    fun warn(tag: String, message: String?) {
        // Only the message reaches the trees on this path. The throwable form of a warning is
        // logWarning.
        root.withTag(tag).warningMessage(message)
    }

    @JvmStatic
    fun error(t: Throwable?) {
        root.error(t)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String?, t: Throwable? = null) {
        // JvmOverloads also gives Java callers a two-argument form with no throwable.
        root.withTag(tag).errorMessage(t, message)
    }

    @JvmStatic
    fun exception(tag: String, message: String?, t: Throwable?) {
        root.withTag(tag).errorMessage(t, message)
    }

    @JvmStatic
    fun logException(tag: String, message: String?, t: Throwable?) {
        root.withTag(tag).errorMessage(t, message)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(tag: String, message: String?, t: Throwable? = null) {
        root.withTag(tag).errorMessage(t, message)
    }

    @JvmStatic
    fun logInfo(message: String?, vararg args: Any?) {
        root.info(message, *args)
    }

    @JvmStatic
    fun logStatusCode(statusCode: Int) {
        // In LogcatTree, status code 404 is written as "status code: 404", because the message
        // contains a placeholder.
        root.debug("status code: %d", statusCode)
    }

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

    /**
     * Forwards each level to every tree in the snapshot read at the start of that call.
     */
    class RootTree internal constructor() : Tree() {

        override fun verbose(message: String?, vararg args: Any?) {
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

        override fun warningMessage(message: String?) {
            treeArray.forEach { tree -> tree.warningMessage(message) }
        }

        fun withTag(tag: String): Tree {
            // Writes into each planted tree's ThreadLocal, so the tag applies only to the calling
            // thread. Trees planted afterwards do not get it.
            treeArray.forEach { tree -> tree.getLocalTag().set(tag) }
            return this@RootTree
        }

        fun tag(tag: String): RootTree {
            withTag(tag)
            return this
        }

        fun log(message: String?) = debug(message)

        fun logDebug(message: String?) = debug(message)

        fun logVerbose(message: String?) = verbose(message)

        fun logError(t: Throwable?) = error(t)
    }

    /**
     * Each tree keeps its own per-thread tag, which withTag fills and subclasses can read.
     */
    abstract class Tree {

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

        /** A tree without a warning level writes the message as an error message. */
        open fun warningMessage(message: String?) = errorMessage(null, message)
    }

    /**
     * Writes to logcat. The tag is the calling thread's tag when one was set, else [defaultTag];
     * arguments fill %-placeholders when the message has them, else follow the message.
     */
    open class LogcatTree @JvmOverloads constructor(private val defaultTag: String = "HS") : Tree() {

        private fun tag(): String = getLocalTag().get() ?: defaultTag

        /**
         * With no args, the message is returned as is, and a null message becomes empty. For
         * example, "id %d" with 7 gives "id 7", and "id" with 7 also gives "id 7". "id %d" with
         * "x" fails formatting and gives "id %d x".
         */
        private fun text(message: String?, args: Array<out Any?>): String {
            val base = message.orEmpty()
            if (args.isEmpty()) return base
            return if (base.contains('%')) {
                try {
                    String.format(base, *args)
                } catch (e: java.util.IllegalFormatException) {
                    base + " " + args.joinToString(" ")
                }
            } else {
                base + " " + args.joinToString(" ")
            }
        }

        override fun verbose(message: String?, vararg args: Any?) {
            Log.v(tag(), text(message, args))
        }

        override fun debug(message: String?, vararg args: Any?) {
            Log.d(tag(), text(message, args))
        }

        override fun info(message: String?, vararg args: Any?) {
            Log.i(tag(), text(message, args))
        }

        override fun error(t: Throwable?) {
            // With a null throwable, an empty message is logged.
            Log.e(tag(), t?.message.orEmpty(), t)
        }

        override fun errorMessage(t: Throwable?, message: String?, vararg args: Any?) {
            Log.e(tag(), text(message, args), t)
        }

        override fun warning(t: Throwable?) {
            // Given only a throwable, Log.w writes its stack trace with no separate text.
            Log.w(tag(), t)
        }

        override fun warningMessage(message: String?) {
            Log.w(tag(), message.orEmpty())
        }
    }
}
