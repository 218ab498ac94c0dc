/*
 * Holds typed references to the views of the hs_info_card layout, whose root is a
 * MaterialCardView. inflate builds the layout detached, adds it to the parent only on request, and
 * then hands it to bind. bind looks up seven required children by id in a fixed order and builds
 * the binding only when all of them exist. Otherwise it throws a NullPointerException that names
 * the first id it could not find.
 */
package ui.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velrerex.coreui.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class HsInfoCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The same object as rootView, since bind passes the root cast to MaterialCardView for both
     * arguments.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView infoSubtext;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final MaterialButton promotionButton;

    @NonNull
    public final MaterialButton rightButton;

    private HsInfoCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
                             @NonNull ConstraintLayout infoContainer, @NonNull ImageView icon,
                             @NonNull TextView infoSubtext, @NonNull TextView infoText,
                             @NonNull MaterialButton leftButton, @NonNull MaterialButton promotionButton,
                             @NonNull MaterialButton rightButton) {
        this.rootView = rootView;
        this.card = card;
        this.infoContainer = infoContainer;
        this.icon = icon;
        this.infoSubtext = infoSubtext;
        this.infoText = infoText;
        this.leftButton = leftButton;
        this.promotionButton = promotionButton;
        this.rightButton = rightButton;
    }

    @NonNull
    public static HsInfoCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false, so inflation never attaches it; when
        // attachToParent is true, parent must be non-null or the addView call fails.
        View root = inflater.inflate(R.layout.hs_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HsInfoCardBinding bind(@NonNull View rootView) {
        // This cast runs before any child lookup, so a root of another type fails with
        // ClassCastException before any missing-id check.
        MaterialCardView card = (MaterialCardView) rootView;
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any failed lookup breaks out of this labeled block past the return, reaching the throw
        // with id still set to that lookup's resource.
        missingId: {
            id = R.id.container;
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.info_subtext;
            TextView infoSubtext = ViewBindings.findChildViewById(rootView, id);
            if (infoSubtext == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.left_button;
            MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.promotion_button;
            MaterialButton promotionButton = ViewBindings.findChildViewById(rootView, id);
            if (promotionButton == null) {
                break missingId;
            }

            id = R.id.right_button;
            MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            // Lookup order decides which id is reported; if icon and info_text are both absent,
            // the message names icon because it is checked first.
            return new HsInfoCardBinding(card, card, infoContainer, icon,
                    infoSubtext, infoText, leftButton, promotionButton, rightButton);
        }
        // The label and this local share the name missingId without clashing, because Java keeps
        // labels in a separate namespace; getResourceName gives the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
