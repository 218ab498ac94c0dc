/*
 * Binds the icon_row layout, a ConstraintLayout holding an icon, a text and two divider views.
 * inflate creates the tree and bind looks up the four children in order, raising a
 * NullPointerException that names the first absent one. The root is cast and stored only after
 * every lookup succeeds.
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


public final class IconRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView iconView;

    public final TextView titleText;

    public final View topDivider;

    public final View bottomDivider;

    private IconRowBinding(ConstraintLayout rootView, ImageView iconView,
            TextView titleText, View topDivider,
            View bottomDivider) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the root as its concrete ConstraintLayout type, so callers need no cast.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IconRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout's root attributes are resolved against the
        // parent's params. A null parent combined with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.icon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconRowBinding bind(View rootView) {
        // Looks up each required child; on a miss, reports the missing view's resource name.
        int id;
        missingId: {
            // The get_direction ids fill the generic icon and title fields; code that changes the
            // layout must keep these ids.
            id = R.id.get_direction_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.get_direction_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.top_divider_0500;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            // The separator_view id fills bottomDivider.
            id = R.id.separator_view;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is some other view type.
            return new IconRowBinding((ConstraintLayout) rootView, iconView, titleText, topDivider,
                    bottomDivider);
        }
        // The error path runs only when a lookup returned null; id then names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
