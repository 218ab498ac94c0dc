/*
 * Inflates or wraps a CardView-rooted layout and exposes its single ImageView; inflate builds the
 * view tree and hands it to bind, which checks for the image and builds the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velrerex.hs_core_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding for the home_campaign_carousel_v1_view.xml layout.
 */
@SuppressWarnings("unused")
public final class CampaignCarouselBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final ImageView carouselImage;

    private CampaignCarouselBinding(@NonNull CardView root, @NonNull ImageView carouselImage) {
        this.root = root;
        this.carouselImage = carouselImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CampaignCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params
        // suited to the parent without adding it; the add is done separately below.
        View root = inflater.inflate(R.layout.home_campaign_carousel_v1_view, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampaignCarouselBinding bind(@NonNull View rootView) {
        int id = R.id.carousel_image;
        ImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
        if (carouselImage == null) {
            // There is only one lookup, so this message always names carousel_image.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CampaignCarouselBinding((CardView) rootView, carouselImage);
    }
}
