/*
 * Binds a layout with an image and a label in a ConstraintLayout. inflate creates the tree and
 * forwards its root to bind, which requires both children to be present before the private
 * constructor stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.hs_core_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding for the view_custom_rating_item.xml layout.
 */
@SuppressWarnings("unused")
public final class CustomRatingItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView starImage;

    @NonNull
    public final TextView starLabel;

    private CustomRatingItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView starImage, @NonNull TextView starLabel) {
        this.root = root;
        this.starImage = starImage;
        this.starLabel = starLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomRatingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind must
        // receive; attaching is left to the check below.
        View root = inflater.inflate(R.layout.view_custom_rating_item, parent, false);
        // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomRatingItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.star_image;
            ImageView starImage = ViewBindings.findChildViewById(rootView, id);
            if (starImage == null) {
                break missingId;
            }

            id = R.id.star_label;
            TextView starLabel = ViewBindings.findChildViewById(rootView, id);
            if (starLabel == null) {
                break missingId;
            }

            // A root view that is not a ConstraintLayout fails here with ClassCastException, after
            // both children were already found.
            return new CustomRatingItemBinding((ConstraintLayout) rootView, starImage, starLabel);
        }
        // For example, if star_image exists but star_label does not, id still holds
        // R.id.star_label from the last assignment, and the exception names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
