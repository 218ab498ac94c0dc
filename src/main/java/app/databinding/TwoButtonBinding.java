/*
 * Binds the two_button layout: an icon, a title and two MaterialButtons under a ConstraintLayout
 * root. inflate creates the tree and then calls bind. bind looks up the four children in order and
 * raises a NullPointerException naming the first absent one. The root cast happens only once every
 * lookup has succeeded.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;


public final class TwoButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView iconView;

    public final TextView titleText;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    private TwoButtonBinding(ConstraintLayout rootView, ImageView iconView,
            TextView titleText, MaterialButton primaryButton,
            MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public static TwoButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent controls the separate addView
        // step, which fails if the parent is null.
        View root = inflater.inflate(R.layout.two_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TwoButtonBinding bind(View rootView) {
        // Looks up each required child; on a miss, reports the missing view's resource name.
        int id;
        missingId: {
            id = R.id.icon_view_0444;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.title_text_0446;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Both buttons must be MaterialButton instances, since the generic lookup targets that
            // type.
            id = R.id.primary_button_0447;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button_0448;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // child checks.
            return new TwoButtonBinding((ConstraintLayout) rootView, iconView, titleText,
                    primaryButton, secondaryButton);
        }
        // id still holds the failing lookup, so the message names the first absent view; for
        // example, when the primary button is absent, the secondary button is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
