/*
 * Binds the details_screen layout. bind resolves nine direct views, among them a
 * FragmentContainerView and a constraint Group. It then finds the footer view, hands it to
 * BannerBinding.bind, and keeps the result as the nested footerBinding. inflate goes through bind,
 * so the first absent id stops both entry points with the same NullPointerException. The root is
 * cast to ConstraintLayout only after every lookup and the nested bind have succeeded.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.instabug.all.R;


public final class DetailsScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView firstText;

    public final TextView secondText;

    public final View dividerView;

    public final TextView thirdText;

    public final FragmentContainerView fragmentContainer;

    public final View topDivider;

    public final View bottomDivider;

    public final ImageView iconView;

    public final Group detailsGroup;

    /**
     * Nested binding for the footer's subtree. The footer's inner views are reached through this
     * object, not through fields of this class.
     */
    public final BannerBinding footerBinding;

    private DetailsScreenBinding(ConstraintLayout rootView, TextView firstText,
            TextView secondText, View dividerView,
            TextView thirdText,
            FragmentContainerView fragmentContainer, View topDivider,
            View bottomDivider, ImageView iconView,
            Group detailsGroup, BannerBinding footerBinding) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.dividerView = dividerView;
        this.thirdText = thirdText;
        this.fragmentContainer = fragmentContainer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.iconView = iconView;
        this.detailsGroup = detailsGroup;
        this.footerBinding = footerBinding;
    }

    public static DetailsScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params at inflation; adding the view to the parent is a
        // separate, optional step.
        View root = inflater.inflate(R.layout.details_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailsScreenBinding bind(View rootView) {
        // Looks up each required child; on a miss, reports the missing view's resource name.
        int id;
        missingId: {
            id = R.id.address_description;
            // Field order does not follow id names: address_description fills firstText, and
            // address_title fills secondText.
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.address_title;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.top_divider_0311;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // The plain divider id fills bottomDivider, while the id on the lines above fills
            // topDivider; both views are required.
            id = R.id.divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.icon_view_0428;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.details_group_07c1;
            Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailsGroup == null) {
                break missingId;
            }

            // The footer is first looked up as a plain View, so its absence is reported here under
            // this id and not from inside the nested binding.
            id = R.id.footer_07c2;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            // Runs only after the footer view exists. Any exception BannerBinding.bind throws
            // passes out of this method unchanged, and no DetailsScreenBinding is created.
            BannerBinding footerBinding = BannerBinding.bind(footer);

            // The root must be a ConstraintLayout; this cast is the last check, after all ten
            // lookups.
            return new DetailsScreenBinding((ConstraintLayout) rootView, firstText, secondText,
                    dividerView, thirdText, fragmentContainer, topDivider,
                    bottomDivider, iconView, detailsGroup, footerBinding);
        }
        // id holds the failing lookup, so the message names the first absent view in the order
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
