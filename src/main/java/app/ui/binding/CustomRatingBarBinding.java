/*
 * Collects the views of a layout with five CustomRatingItem children, named one to five stars,
 * plus a FrameLayout named fiveStarsParents, all under a ConstraintLayout root. inflate creates
 * the layout and passes its root to bind. bind looks the six children up in a fixed order and
 * stops at the first one that is absent. Every field is final and set once in the private
 * constructor, so a holder either has all six views or is never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.hs_core_ui.R;
import com.velrerex.hs_core_ui.views.CustomRatingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding for the view_custom_rating_bar_component.xml layout.
 */
@SuppressWarnings("unused")
public final class CustomRatingBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CustomRatingItem fiveStars;

    @NonNull
    public final FrameLayout fiveStarsParents;

    @NonNull
    public final CustomRatingItem fourStars;

    @NonNull
    public final CustomRatingItem oneStar;

    @NonNull
    public final CustomRatingItem threeStars;

    @NonNull
    public final CustomRatingItem twoStars;

    /**
     * Parameters follow alphabetical field order rather than star count, so oneStar comes after
     * fourStars; the positional call in bind must keep this order.
     */
    private CustomRatingBarBinding(@NonNull ConstraintLayout root, @NonNull CustomRatingItem fiveStars, @NonNull FrameLayout fiveStarsParents, @NonNull CustomRatingItem fourStars, @NonNull CustomRatingItem oneStar, @NonNull CustomRatingItem threeStars, @NonNull CustomRatingItem twoStars) {
        this.root = root;
        this.fiveStars = fiveStars;
        this.fiveStarsParents = fiveStarsParents;
        this.fourStars = fourStars;
        this.oneStar = oneStar;
        this.threeStars = threeStars;
        this.twoStars = twoStars;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomRatingBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is not attached yet.
        View root = inflater.inflate(R.layout.view_custom_rating_bar_component, parent, false);
        // parent has to be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomRatingBarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in the order of the constructor parameters, so with both five_stars and
            // five_stars_parents absent, the exception names five_stars.
            id = R.id.five_stars;
            CustomRatingItem fiveStars = ViewBindings.findChildViewById(rootView, id);
            if (fiveStars == null) {
                break missingId;
            }

            id = R.id.five_stars_parents;
            FrameLayout fiveStarsParents = ViewBindings.findChildViewById(rootView, id);
            if (fiveStarsParents == null) {
                break missingId;
            }

            id = R.id.four_stars;
            CustomRatingItem fourStars = ViewBindings.findChildViewById(rootView, id);
            if (fourStars == null) {
                break missingId;
            }

            id = R.id.one_star;
            CustomRatingItem oneStar = ViewBindings.findChildViewById(rootView, id);
            if (oneStar == null) {
                break missingId;
            }

            id = R.id.three_stars;
            CustomRatingItem threeStars = ViewBindings.findChildViewById(rootView, id);
            if (threeStars == null) {
                break missingId;
            }

            id = R.id.two_stars;
            CustomRatingItem twoStars = ViewBindings.findChildViewById(rootView, id);
            if (twoStars == null) {
                break missingId;
            }

            return new CustomRatingBarBinding((ConstraintLayout) rootView, fiveStars,
                    fiveStarsParents, fourStars, oneStar, threeStars, twoStars);
        }
        // id is whichever of the six lookups broke out; resolving it through getResources() puts
        // the readable entry name in the message instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
