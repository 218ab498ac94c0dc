/*
 * Shows one popup message for a promotion event and hides it after a delay. show gets the text
 * from typeText, then picks one of three builders by event kind. Each builder dismisses the
 * current popup, creates a new one through DialogPresenter, shows it and posts a HideRunnable on
 * the container view. The object-wide currentSnackbar holds the popup on screen, and HideRunnable
 * closes it only if it is still the same popup.
 */
package promotion.ui

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.PromotionEvent
import com.velrerex.ixsavia.model.PromotionLimitReached
import com.velrerex.ixsavia.model.PromotionType
import com.velrerex.ixsavia.model.isPositive
import app.infodialog.config.AquaStyle
import app.infodialog.config.DeliveryEntity
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.PopupAlignment
import app.infodialog.config.YellowStyle
import app.infodialog.api.InfoDialog
import app.infodialog.DialogPresenter

object PromotionSnackbarPresenter {

    // Hides the snackbar only if it is still the one that was shown when this was scheduled.
    class HideRunnable(private val shownHash: Int) : Runnable {
        /**
         * Example: popup A is shown with a 4000 ms timer, and popup B follows 1 s later with 2000
         * ms. At 3 s B's runnable matches and dismisses B. At 4 s A's runnable finds null, whose
         * hash is 0, and does nothing.
         */
        override fun run() {
            val snackbarHash = currentSnackbar?.hashCode() ?: 0
            if (snackbarHash == shownHash) {
                currentSnackbar?.dismiss()
                currentSnackbar = null
            }
        }
    }

    /**
     * All three show paths share this field; a matching HideRunnable sets it back to null.
     */
    private var currentSnackbar: InfoDialog? = null

    /**
     * Positive events use the aqua style with a tag icon, stay for 4000 ms, and also start
     * animationView when one is given.
     */
    private fun showPositiveMessage(view: View, position: DeliveryEntity, lifecycleOwner: LifecycleOwner?, animationView: LottieAnimationView?, message: String) {

        // The previous popup is dismissed before the field is overwritten, so it does not stay on
        // screen untracked.
        currentSnackbar?.dismiss()
        val deliveryEntity = position
        currentSnackbar = DialogPresenter.create(
            view.context,
            view,
            InfoDialogConfig(message,
                AquaStyle,
                R.drawable.ic_tag_10dp,
                true,
                false,
                null,
                deliveryEntity,
                PopupAlignment,
                -1,
                view.context.resources.getDimensionPixelSize(R.dimen.margin_big)),
            null,
            lifecycleOwner
        )

        currentSnackbar?.show()

        // The hash is read after creation; if create returned null, the runnable holds 0.
        view.postDelayed(HideRunnable(currentSnackbar?.hashCode() ?: 0),4000)

        animationView?.playAnimation()

    }

    /**
     * Limit messages use the aqua style with no icon and stay for 5000 ms, the longest of the
     * three.
     */
    private fun showLimitMessage(view: View, position: DeliveryEntity, lifecycleOwner: LifecycleOwner?, message: String) {

        currentSnackbar?.dismiss()
        val deliveryEntity = position
        currentSnackbar = DialogPresenter.create(
            view.context,
            view,
            InfoDialogConfig(message,
                AquaStyle,
                null,
                true,
                false,
                null,
                deliveryEntity,
                PopupAlignment,
                -1,
                view.context.resources.getDimensionPixelSize(R.dimen.margin_big)),
            null,
            lifecycleOwner
        )
        currentSnackbar?.show()

        view.postDelayed(HideRunnable(currentSnackbar?.hashCode() ?: 0),5000)
    }

    /**
     * All other events use the yellow style with an error icon and stay for 2000 ms.
     */
    private fun showShortMessage(view: View, position: DeliveryEntity, lifecycleOwner: LifecycleOwner?, message: String) {
        currentSnackbar?.dismiss()
        val deliveryEntity = position
        currentSnackbar = DialogPresenter.create(
            view.context,
            view,
            InfoDialogConfig(message,
                YellowStyle,
                R.drawable.ic_filled_error, true,
                false,
                null,
                deliveryEntity,
                PopupAlignment,
                -1,
                view.context.resources.getDimensionPixelSize(R.dimen.margin_big)),
            null,
            lifecycleOwner
        )
        currentSnackbar?.show()

        view.postDelayed(HideRunnable(currentSnackbar?.hashCode() ?: 0),2000)
    }

    /**
     * Example: a PromotionLimitReached with limit 3 gives the multiple-limit string formatted with
     * 3. A limit of 1, or any other event class, gives the single-limit string.
     */
    private fun limitReachedText(context: Context, event: PromotionEvent): String {
        return if (event is PromotionLimitReached && event.limit > 1) {
            context.getString(
                R.string.promotion_limit_reached_multiple,
                event.limit
            )
        } else {
            context.getString(
                R.string.promotion_limit_reached_single)
        }
    }

    private fun typeText(context: Context, event: PromotionEvent): String? {
        // Types with no mapping return null, which makes show display nothing.
        return when (event.type) {
            PromotionType.DISCOUNT_ADDED -> context.getString(R.string.discount_added_info_text)
            PromotionType.DISCOUNT_REMOVED -> context.getString(R.string.discount_removed_info_text)
            PromotionType.AUTO_ADD -> context.getString(R.string.free_item_added_info_text)
            PromotionType.AUTO_REMOVED -> context.getString(R.string.free_item_removed_info_text)
            PromotionType.LIMIT_REACHED -> limitReachedText(context, event)
            else -> null
        }
    }


    fun show(
        container: View,
        position: DeliveryEntity,
        lifecycleOwner: LifecycleOwner?,
        animationView: LottieAnimationView?,
        event: PromotionEvent
    ) {
        val message = typeText(container.context, event) ?: return
        // isPositive is checked first, so a positive event takes the 4000 ms path whatever its
        // type, even LIMIT_REACHED.
        if (event.isPositive) showPositiveMessage(container, position, lifecycleOwner, animationView, message)
        else if (event.type == PromotionType.LIMIT_REACHED) showLimitMessage(container, position, lifecycleOwner, message)
        else showShortMessage(container, position, lifecycleOwner, message)
    }
}
