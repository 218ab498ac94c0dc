package image

import android.content.Context
import app.config5.TransactionEntryPointConfig
import image.loading.CodeResolver

/**
 * Resolves a code to the package that transaction entry points are attributed to: a code starting
 * with "." names a package under the app's own, any other code is a full package name. The
 * resolved name is committed to the process-wide config, which is returned.
 */
class CodeResolverImpl(private val context: Context) : CodeResolver {

    override fun resolve(code: String): TransactionEntryPointConfig {
        val packageName = if (code.startsWith(".")) context.packageName + code else code
        return TransactionEntryPointConfig.getInstance().apply {
            setPackageName(packageName)
            commit()
        }
    }
}
