/*
 * Wraps an already inflated CardView root that holds another CardView, two TextView labels and a
 * LottieAnimationView. bind is the only factory, since no inflate method exists, so the caller
 * inflates the layout and passes its root. bind finds the four children in order and throws naming
 * the first absent one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.hs_core_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding for the recommended update view.
 */
@SuppressWarnings("unused")
public final class RecommendedUpdateBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    /**
     * Also a CardView, but looked up by id, unlike root, which is the view passed to bind.
     */
    @NonNull
    public final CardView recommendedUpdateButton;

    @NonNull
    public final TextView recommendedUpdateDescription;

    /**
     * A Lottie animation view; bind only stores it and does not start or configure any animation.
     */
    @NonNull
    public final LottieAnimationView recommendedUpdatePhone;

    @NonNull
    public final TextView recommendedUpdateTitle;

    /**
     * Parameters follow the lookup order in bind, which is alphabetical by field name.
     */
    private RecommendedUpdateBinding(@NonNull CardView root, @NonNull CardView recommendedUpdateButton, @NonNull TextView recommendedUpdateDescription, @NonNull LottieAnimationView recommendedUpdatePhone, @NonNull TextView recommendedUpdateTitle) {
        this.root = root;
        this.recommendedUpdateButton = recommendedUpdateButton;
        this.recommendedUpdateDescription = recommendedUpdateDescription;
        this.recommendedUpdatePhone = recommendedUpdatePhone;
        this.recommendedUpdateTitle = recommendedUpdateTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static RecommendedUpdateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recommended_update_button;
            CardView recommendedUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (recommendedUpdateButton == null) {
                break missingId;
            }

            id = R.id.recommended_update_description;
            TextView recommendedUpdateDescription = ViewBindings.findChildViewById(rootView, id);
            if (recommendedUpdateDescription == null) {
                break missingId;
            }

            id = R.id.recommended_update_phone;
            LottieAnimationView recommendedUpdatePhone = ViewBindings.findChildViewById(rootView, id);
            if (recommendedUpdatePhone == null) {
                break missingId;
            }

            id = R.id.recommended_update_title;
            TextView recommendedUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (recommendedUpdateTitle == null) {
                break missingId;
            }

            // This is reached only when all four lookups returned non-null; a root that is not a
            // CardView fails at this cast with ClassCastException.
            return new RecommendedUpdateBinding((CardView) rootView, recommendedUpdateButton,
                    recommendedUpdateDescription, recommendedUpdatePhone, recommendedUpdateTitle);
        }
        // With recommended_update_phone absent, for instance, the first two lookups pass, the
        // third breaks with id set to R.id.recommended_update_phone, and recommended_update_title
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
