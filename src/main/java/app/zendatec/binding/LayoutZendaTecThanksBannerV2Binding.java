/*
 * Binds a banner layout's four required views, using the caller-supplied parent as the binding
 * root rather than a view of its own. inflate() adds the layout's contents directly into parent
 * and then binds parent, so getRoot() returns that parent. bind() looks the ids up in the order
 * bodyText, card, checkImage, titleText, and throws a NullPointerException naming the first one
 * missing.
 */
package app.zendatec.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.zendatec.R;


/**
 * A view binding class for the layout file {@code layout_rider_tipping_thanks_banner_v2.xml}.
 */
public final class LayoutZendaTecThanksBannerV2Binding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever view bind() receives; no cast is applied.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final TextView titleText;

    private LayoutZendaTecThanksBannerV2Binding(@NonNull View rootView,
                                                    @NonNull TextView bodyText,
                                                    @NonNull MaterialCardView card,
                                                    @NonNull ImageView checkImage,
                                                    @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.card = card;
        this.checkImage = checkImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZendaTecThanksBannerV2Binding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // An explicit check, so a null parent fails with a NullPointerException named parent
        // before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, since parent is non-null
        // here.
        inflater.inflate(R.layout.layout_rider_tipping_thanks_banner_v2, parent);
        // Binding parent means lookups cover every child of parent. Any view already in parent
        // with the same id that comes earlier in child order is the one found.
        return bind(parent);
    }

    @NonNull
    public static LayoutZendaTecThanksBannerV2Binding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.checkImage;
            ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView is stored as given, so this binding accepts any ViewGroup that contains the
            // four ids.
            return new LayoutZendaTecThanksBannerV2Binding(rootView, bodyText, card, checkImage,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
