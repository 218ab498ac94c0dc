package app.config5

/**
 * Process-wide record of the package that transaction entry points are attributed to:
 * setPackageName stages a value, commit makes it the current one.
 */
class TransactionEntryPointConfig private constructor() {
    @Volatile
    private var pendingPackageName: String? = null

    @Volatile
    var committedPackageName: String? = null
        private set

    fun setPackageName(packageName: String) {
        pendingPackageName = packageName
    }

    fun commit() {
        committedPackageName = pendingPackageName
    }

    companion object {
        private val instance = TransactionEntryPointConfig()

        @JvmStatic
        fun getInstance(): TransactionEntryPointConfig = instance
    }
}
