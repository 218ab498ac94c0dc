/*
 * Binds the price_row layout: two texts, an icon, a third text and a button under a
 * ConstraintLayout root. inflate creates the tree and then calls bind. bind looks up the five
 * children in order and throws a NullPointerException naming the first absent one. An extra
 * inflate overload lets callers inflate the layout without a parent.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class PriceRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconView;

    public final TextView priceText;

    public final Button actionButton;

    private PriceRowBinding(ConstraintLayout rootView, TextView titleText,
            TextView subtitleText, ImageView iconView,
            TextView priceText, Button actionButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.priceText = priceText;
        this.actionButton = actionButton;
    }

    /**
     * Returns the root as its concrete ConstraintLayout type.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PriceRowBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout attributes have no parent to
        // build params from, so the caller must set params when adding the view.
        return inflate(inflater, null, false);
    }

    public static PriceRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.price_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PriceRowBinding bind(View rootView) {
        // Looks up each required child; on a miss, reports the missing view's resource name.
        int id;
        missingId: {
            // The dialog_message id fills titleText and the dialog_title id fills subtitleText;
            // field names do not match the ids.
            id = R.id.dialog_message;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // imageViewClose fills iconView.
            id = R.id.imageViewClose;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // neg_button is read as a TextView (priceText), while pos_button must be a Button.
            id = R.id.neg_button;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.pos_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed.
            return new PriceRowBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    iconView, priceText, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
