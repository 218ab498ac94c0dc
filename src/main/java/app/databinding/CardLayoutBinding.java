/*
 * Builds typed access to the card_layout view tree. bind resolves seven children in a fixed order
 * (two images, two texts, a card, a constraint Group and a close icon) and fails on the first one
 * that is absent. inflate creates the tree and then goes through bind, so both entry points share
 * the same checks. The root ConstraintLayout is both the value of getRoot and the contentLayout
 * field.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.garvatro.R;


public final class CardLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView titleText;

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    /**
     * A ConstraintLayout Group is looked up like any child view and is required in the same way.
     */
    public final Group detailsGroup;

    /**
     * Filled from the wallet_balance id, not from an id that matches its field name.
     */
    public final TextView subtitleText;

    public final ImageView closeIcon;

    private CardLayoutBinding(ConstraintLayout rootView, ImageView firstImage,
            ImageView secondImage, TextView titleText,
            CardView cardView, ConstraintLayout contentLayout,
            Group detailsGroup, TextView subtitleText,
            ImageView closeIcon) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.detailsGroup = detailsGroup;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
    }

    public static CardLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done separately
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardLayoutBinding bind(View rootView) {
        // Looks up each required child; on a miss, reports the missing view's resource name.
        int id;
        missingId: {
            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            // The view with id content becomes titleText. A layout must keep this id on a
            // TextView, or the generic lookup returns a view of the wrong type.
            id = R.id.content;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.card_view_02f9;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The cast sits between lookups. If the root is not a ConstraintLayout,
            // ClassCastException is thrown before the group, subtitle and close icon are checked,
            // and that exception can hide an absent view further down.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.details_group_0d79;
            Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailsGroup == null) {
                break missingId;
            }

            id = R.id.wallet_balance;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.close_icon_0ee2;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // contentLayout is passed twice, once as the root and once as the contentLayout field,
            // so both refer to one object.
            return new CardLayoutBinding(contentLayout, firstImage, secondImage,
                    titleText, cardView, contentLayout,
                    detailsGroup, subtitleText, closeIcon);
        }
        // The error path runs only when a lookup came back null. It resolves the failing id to its
        // resource name, and that call itself throws if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
