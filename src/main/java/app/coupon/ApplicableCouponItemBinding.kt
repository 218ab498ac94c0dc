/*
 * Binds the coupon tile layout's views to typed properties. inflate inflates the layout and passes
 * its root to bind, which looks up each view by id and wraps them all in one instance. Because the
 * constructor is private, instances come only from these two functions, and getRoot returns the
 * root ConstraintLayout.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.velrerex.android.web.R

/**
 * Views of one coupon tile in the checkout's coupon swimlane (layout applicable_coupon_item).
 * rowOne to rowFour are the corner arrows mirrored for right-to-left text.
 */
class ApplicableCouponItemBinding private constructor(
    private val rootView: ConstraintLayout,
    val animationGroup: Group,
    val addNewCouponGroup: Group,
    val highlightViewGroup: Group,
    val applicableCouponViewGroup: Group,
    val inapplicableCouponGroup: Group,
    val titleText: TextView,
    val quantityText: TextView,
    val badgeText: TextView,
    val applyLabel: TextView,
    val removeLabel: TextView,
    val rowOne: ImageView,
    val rowTwo: ImageView,
    val rowThree: ImageView,
    val rowFour: ImageView
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ApplicableCouponItemBinding {
            // The layout is always inflated unattached and added to the parent by hand afterwards.
            // This way bind receives the layout's own root and not the parent, which inflating
            // with attach set to true would return.
            val root = inflater.inflate(R.layout.applicable_coupon_item, parent, false)
            // When attachToParent is true but parent is null, the view is still inflated and
            // bound, but it is attached nowhere.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first view the layout lacks. */
        @JvmStatic
        fun bind(root: View): ApplicableCouponItemBinding {
            // T is inferred from the constructor parameter, so a view of the wrong class for its
            // id fails with a ClassCastException at that argument rather than with this
            // NullPointerException.
            fun <T : View> find(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments are evaluated in order, so the root cast is checked first and then the ids
            // from top to bottom. The first one that fails stops the build, and a root that is not
            // a ConstraintLayout throws a ClassCastException.
            return ApplicableCouponItemBinding(
                root as ConstraintLayout,
                find(R.id.animation_group),
                find(R.id.add_new_coupon_group),
                find(R.id.highlight_view_group),
                find(R.id.applicable_coupon_view_group),
                find(R.id.inapplicable_coupon_group),
                find(R.id.title_text),
                find(R.id.quantity_text),
                find(R.id.badge_text),
                find(R.id.apply_label),
                find(R.id.remove_label),
                find(R.id.row_one),
                find(R.id.row_two),
                find(R.id.row_three),
                find(R.id.row_four)
            )
        }
    }
}
