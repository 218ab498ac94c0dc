/*
 * Gives typed access to an image and a title inside a ConstraintLayout root. inflate creates the
 * tree from the layout resource, optionally adds it to parent, and delegates to bind. bind finds
 * both children by id and either returns a new holder or throws naming the absent one.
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
 * The binding for the home_cuisine_carousel_view.xml layout.
 */
@SuppressWarnings("unused")
public final class CuisineCarouselBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ImageView cuisineImage;

    @NonNull
    public final TextView cuisineTitle;

    private CuisineCarouselBinding(@NonNull ConstraintLayout root, @NonNull ImageView cuisineImage, @NonNull TextView cuisineTitle) {
        this.root = root;
        this.cuisineImage = cuisineImage;
        this.cuisineTitle = cuisineTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CuisineCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the inflated root itself,
        // which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.home_cuisine_carousel_view, parent, false);
        // A null parent with attachToParent true fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CuisineCarouselBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cuisine_image;
            ImageView cuisineImage = ViewBindings.findChildViewById(rootView, id);
            if (cuisineImage == null) {
                break missingId;
            }

            id = R.id.cuisine_title;
            TextView cuisineTitle = ViewBindings.findChildViewById(rootView, id);
            if (cuisineTitle == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed.
            return new CuisineCarouselBinding((ConstraintLayout) rootView, cuisineImage,
                    cuisineTitle);
        }
        // If cuisine_image is found but cuisine_title is not, the second break leaves id equal to
        // R.id.cuisine_title, and that name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
