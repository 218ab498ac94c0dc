package injection

import android.content.Context
import app.di9.helpCenterComponent
import com.velrerex.postorder.components.ordertracking.supporthistory.SupportHistoryFragment

/**
 * Members injection for the support history; the help center component provides it.
 */
interface SupportHistoryComponent {

    fun inject(fragment: SupportHistoryFragment)

    companion object {
        fun from(context: Context): SupportHistoryComponent = context.helpCenterComponent
    }
}
