/*
 * Binds a banner whose views are inflated straight into a caller's ViewGroup, so the parent itself
 * becomes the binding's root. inflate adds the order_stacking_info_banner layout to the parent and
 * then calls bind on that parent. bind looks up container, image and title beneath it and throws a
 * NullPointerException naming the first one not found.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.postorder.R;


public final class LanraVelInfoBannerBinding implements ViewBinding {
    /**
     * Typed only as View because the root is whatever parent or view the caller binds, not a fixed
     * layout root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private LanraVelInfoBannerBinding(@NonNull View rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView image,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.title = title;
    }

    /**
     * The explicit null check stops a null parent before inflating, since there would be nothing
     * to attach the views to or to bind against.
     */
    @NonNull
    public static LanraVelInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the new views to it, which is
        // why bind receives parent rather than a separate inflated root.
        inflater.inflate(R.layout.order_stacking_info_banner, parent);
        return bind(parent);
    }

    @NonNull
    public static LanraVelInfoBannerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view to report its ID.
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LanraVelInfoBannerBinding(rootView, container, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
