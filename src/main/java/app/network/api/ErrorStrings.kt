package app.network.api

import com.velrerex.android.web.R
import android.content.Context

/**
 * Texts are resolved through the given Context, so they follow its resources.
 */
class ErrorStrings(private val context: Context) {
    fun getGenericErrorMessage(): String {
        // app string resource id
        return context.getString(R.string.e50x)
    }

    /**
     * The reference code is passed as the format argument of the string resource.
     */
    fun formatReferenceNumber(referenceCode: String): String {
        // app string resource id taking the reference code as argument
        return context.getString(R.string.reference_number, referenceCode)
    }
}
