/*
 * Binds a MaterialCardView-rooted layout holding an ImageView, three TextView children and a
 * Space. inflate creates the layout and hands its root to bind. bind finds the five children in a
 * fixed order and throws on the first absent one; otherwise it builds the holder through the
 * private constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.velrerex.hs_core_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding for the vendor_rating_view.xml layout.
 */
@SuppressWarnings("unused")
public final class VendorRatingBinding implements ViewBinding {
    /**
     * Private and typed as MaterialCardView; getRoot exposes it with that type, so callers need no
     * cast to use card methods.
     */
    @NonNull
    private final MaterialCardView root;

    @NonNull
    public final Space endSpace;

    @NonNull
    public final TextView rateCount;

    @NonNull
    public final TextView rateValue;

    @NonNull
    public final ImageView starImage;

    @NonNull
    public final TextView tagNewView;

    private VendorRatingBinding(@NonNull MaterialCardView root, @NonNull Space endSpace, @NonNull TextView rateCount, @NonNull TextView rateValue, @NonNull ImageView starImage, @NonNull TextView tagNewView) {
        this.root = root;
        this.endSpace = endSpace;
        this.rateCount = rateCount;
        this.rateValue = rateValue;
        this.starImage = starImage;
        this.tagNewView = tagNewView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static VendorRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root itself comes back for bind; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.vendor_rating_view, parent, false);
        // A null parent combined with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VendorRatingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.end_space;
            Space endSpace = ViewBindings.findChildViewById(rootView, id);
            if (endSpace == null) {
                break missingId;
            }

            id = R.id.rate_count;
            TextView rateCount = ViewBindings.findChildViewById(rootView, id);
            if (rateCount == null) {
                break missingId;
            }

            id = R.id.rate_value;
            TextView rateValue = ViewBindings.findChildViewById(rootView, id);
            if (rateValue == null) {
                break missingId;
            }

            id = R.id.star_image;
            ImageView starImage = ViewBindings.findChildViewById(rootView, id);
            if (starImage == null) {
                break missingId;
            }

            // tag_new_view is checked last, so the error names it only when the other four were
            // all found.
            id = R.id.tag_new_view;
            TextView tagNewView = ViewBindings.findChildViewById(rootView, id);
            if (tagNewView == null) {
                break missingId;
            }

            // The cast comes after all five lookups; a root of any other type throws
            // ClassCastException here.
            return new VendorRatingBinding((MaterialCardView) rootView, endSpace, rateCount,
                    rateValue, starImage, tagNewView);
        }
        // For example, with end_space and rate_count present but rate_value absent, id is
        // R.id.rate_value at the break, and star_image and tag_new_view are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
