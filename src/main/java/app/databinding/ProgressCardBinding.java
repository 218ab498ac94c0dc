/*
 * Gives typed access to the progress_card layout: a card, a nested content layout, four icons,
 * four text views, a divider and a progress bar, all under a ConstraintLayout root. inflate builds
 * the tree and passes its root to bind. bind looks up twelve children in a fixed order; the first
 * absent one ends the lookup with a NullPointerException naming its id. When all are present, the
 * private constructor stores them in final fields. getRoot returns the root, which is a different
 * ConstraintLayout from the nested contentLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;


public final class ProgressCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A MaterialCardView found under card_view_03bb, nested inside the root rather than being the
     * root.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * A ConstraintLayout found under content_layout_0d62. It is a separate view from rootView even
     * though both have the same type.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    /**
     * Bound to the id info_icon.
     */
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView subtitleText;

    /**
     * Bound to the id overlay, not to an id naming a third icon.
     */
    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Found under the id progressBar.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Parameter order follows bind's lookup order (detailText first, titleText last), not field
     * order. With four ImageView and four TextView parameters, an argument in the wrong slot still
     * compiles and swaps two fields.
     */
    private ProgressCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailText,
            @NonNull MaterialCardView cardView, @NonNull View dividerView,
            @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
            @NonNull ImageView statusIcon, @NonNull TextView footerText,
            @NonNull ImageView thirdIcon, @NonNull ProgressBar progressBar,
            @NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.detailText = detailText;
        this.dividerView = dividerView;
        this.footerText = footerText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; attachment is left to addView so the
        // view gets one parent at most.
        View root = inflater.inflate(R.layout.progress_card, parent, false);
        // parent is used only when attachToParent is true, so it may be null otherwise.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressCardBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the first missing view can be reported.
        int id;
        // A break jumps past the return to the throw with id still set to the failed lookup.
        // Example: if the first six views are found but footer_text_08cf is missing, the message
        // names footer_text_08cf, and overlay and every later id are never searched.
        missingId: {
            id = R.id.detail_text;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.card_view_03bb;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.divider_view_03e2;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.info_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.footer_text_08cf;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.overlay;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.subtitle_text_0c77;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.content_layout_0d62;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.title_text_0d64;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; the nested
            // contentLayout is passed separately.
            return new ProgressCardBinding((ConstraintLayout) rootView, detailText, cardView,
                    dividerView, firstIcon, secondIcon, statusIcon, footerText, thirdIcon,
                    progressBar, subtitleText, contentLayout, titleText);
        }
        // The resource name makes the message point at the layout element rather than at a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the outer root, not contentLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
