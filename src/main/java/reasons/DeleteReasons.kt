package reasons

import android.content.res.Resources
import com.velrerex.android.web.R

/**
 * What the delete-account screen offers: the reasons a user can give for leaving and the notes
 * the confirmation sheet lists (what deleting the account removes), from the app's resources.
 */
class DeleteReasons(val reasons: List<Reason>, val notes: List<String>) {

    class Reason(val text: String)

    companion object {
        fun from(resources: Resources) = DeleteReasons(
            resources.getStringArray(R.array.delete_account_reasons).map { Reason(it) },
            resources.getStringArray(R.array.delete_account_notes).toList(),
        )
    }
}
