/*
 * Declares a dependency-injection component that extends SupportHistoryComponent and has one
 * inject method for each of four help-center screens. Instances come only from the nested factory,
 * which takes three API objects.
 */
package app.di9

import app.brabelio.FenveLixRepository
import helpcenter.network.HelpCenterApi
import com.velrerex.helpcenter.container.HelpCenterContainerFragment
import com.velrerex.helpcenter.entrypoint.HelpCenterEntryPointFragment
import com.velrerex.helpcenter.entrypoint.popup.HelpCenterEntryPointRiderPopupFragment
import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterActivity
import com.velrerex.net.HsApi
import injection.SupportHistoryComponent

/**
 * Members injection for the help center screens.
 */
interface HelpCenterComponent : SupportHistoryComponent {

    fun injectIntoHelpCenterActivity(target: HelpCenterActivity)
    fun injectIntoEntryPointFragment(target: HelpCenterEntryPointFragment)
    fun injectIntoRiderPopupFragment(target: HelpCenterEntryPointRiderPopupFragment)
    fun injectIntoContainerFragment(target: HelpCenterContainerFragment)

    /**
     * Each component built here is tied to the three instances passed in, so callers choose which
     * API objects back the screens.
     */
    interface HelpCenterComponentFactory {
        fun createComponent(
            hsApi: HsApi,
            riderApi: FenveLixRepository,
            helpCenterApi: HelpCenterApi
        ): HelpCenterComponent
    }
}
