/*
 * Gathers the thirteen views of a layout under a ConstraintLayout root: three RoundedButton
 * controls, a TextView, an ImageView with a MaterialCardView container, a
 * CustomRatingBarComponent, three Space views, two Barrier helpers and a Group. inflate creates
 * the layout and forwards its root to bind. bind resolves every child by id in a fixed order, and
 * only when all thirteen exist does the private constructor store them in final fields. A single
 * absent id aborts the whole bind, so no partly filled holder can exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.hs_core_ui.R;
import com.velrerex.hs_core_ui.views.CustomRatingBarComponent;
import com.velrerex.hs_core_ui.views.RoundedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding for the rate_step_view.xml layout.
 */
@SuppressWarnings("unused")
public final class RateStepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RoundedButton backButton;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final Space buttonEndSpace;

    @NonNull
    public final Space buttonStartSpace;

    @NonNull
    public final RoundedButton continueButton;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to the views it references in
     * the layout rather than to a view of its own.
     */
    @NonNull
    public final Group deliveryButtonsGroup;

    @NonNull
    public final TextView rateMessage;

    /**
     * Barriers are ConstraintLayout helpers positioned from the views they reference; here they
     * are held like any other view.
     */
    @NonNull
    public final Barrier ratingButtonsBottomBarrier;

    @NonNull
    public final Barrier ratingButtonsTopBarrier;

    @NonNull
    public final RoundedButton submitButton;

    @NonNull
    public final ImageView vendorLogo;

    @NonNull
    public final MaterialCardView vendorLogoContainer;

    @NonNull
    public final CustomRatingBarComponent vendorRatingBar;

    /**
     * Parameters are in the same alphabetical order as the fields and the lookups in bind. Several
     * share a type (three RoundedButton, three Space, two Barrier), so swapping two of them would
     * compile but store the wrong view.
     */
    private RateStepBinding(@NonNull ConstraintLayout root, @NonNull RoundedButton backButton, @NonNull Space bottomSpace, @NonNull Space buttonEndSpace, @NonNull Space buttonStartSpace, @NonNull RoundedButton continueButton, @NonNull Group deliveryButtonsGroup, @NonNull TextView rateMessage, @NonNull Barrier ratingButtonsBottomBarrier, @NonNull Barrier ratingButtonsTopBarrier, @NonNull RoundedButton submitButton, @NonNull ImageView vendorLogo, @NonNull MaterialCardView vendorLogoContainer, @NonNull CustomRatingBarComponent vendorRatingBar) {
        this.root = root;
        this.backButton = backButton;
        this.bottomSpace = bottomSpace;
        this.buttonEndSpace = buttonEndSpace;
        this.buttonStartSpace = buttonStartSpace;
        this.continueButton = continueButton;
        this.deliveryButtonsGroup = deliveryButtonsGroup;
        this.rateMessage = rateMessage;
        this.ratingButtonsBottomBarrier = ratingButtonsBottomBarrier;
        this.ratingButtonsTopBarrier = ratingButtonsTopBarrier;
        this.submitButton = submitButton;
        this.vendorLogo = vendorLogo;
        this.vendorLogoContainer = vendorLogoContainer;
        this.vendorRatingBar = vendorRatingBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RateStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.rate_step_view, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateStepBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Thirteen lookups follow, each with the same pattern: assign id, look up, break on
            // null. The order matters only for which id the error names when several are absent.
            id = R.id.back_button;
            RoundedButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.button_end_space;
            Space buttonEndSpace = ViewBindings.findChildViewById(rootView, id);
            if (buttonEndSpace == null) {
                break missingId;
            }

            id = R.id.button_start_space;
            Space buttonStartSpace = ViewBindings.findChildViewById(rootView, id);
            if (buttonStartSpace == null) {
                break missingId;
            }

            id = R.id.continue_button;
            RoundedButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            // findChildViewById is generic, so a view that exists under this id but is not a Group
            // fails with ClassCastException at this assignment rather than with the missing-view
            // error.
            id = R.id.delivery_buttons_group;
            Group deliveryButtonsGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryButtonsGroup == null) {
                break missingId;
            }

            id = R.id.rate_message;
            TextView rateMessage = ViewBindings.findChildViewById(rootView, id);
            if (rateMessage == null) {
                break missingId;
            }

            id = R.id.rating_buttons_bottom_barrier;
            Barrier ratingButtonsBottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (ratingButtonsBottomBarrier == null) {
                break missingId;
            }

            id = R.id.rating_buttons_top_barrier;
            Barrier ratingButtonsTopBarrier = ViewBindings.findChildViewById(rootView, id);
            if (ratingButtonsTopBarrier == null) {
                break missingId;
            }

            id = R.id.submit_button;
            RoundedButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.vendor_logo;
            ImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
            if (vendorLogo == null) {
                break missingId;
            }

            id = R.id.vendor_logo_container;
            MaterialCardView vendorLogoContainer = ViewBindings.findChildViewById(rootView, id);
            if (vendorLogoContainer == null) {
                break missingId;
            }

            // vendor_rating_bar is checked last, so the error names it only when every other child
            // was found.
            id = R.id.vendor_rating_bar;
            CustomRatingBarComponent vendorRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (vendorRatingBar == null) {
                break missingId;
            }

            // The root cast happens after all lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only once every child has been found.
            return new RateStepBinding((ConstraintLayout) rootView, backButton, bottomSpace,
                    buttonEndSpace, buttonStartSpace, continueButton, deliveryButtonsGroup,
                    rateMessage, ratingButtonsBottomBarrier, ratingButtonsTopBarrier, submitButton,
                    vendorLogo, vendorLogoContainer, vendorRatingBar);
        }
        // For example, with back_button present and bottom_space absent, the break at the second
        // check leaves id as R.id.bottom_space and the thrown message names bottom_space; the
        // later eleven ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
