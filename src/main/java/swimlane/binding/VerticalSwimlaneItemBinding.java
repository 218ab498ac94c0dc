/*
 * Holds typed references to the four children of the view_vertical_swimlane_item layout under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind looks up the
 * children in order and throws with the first ID it cannot find, so a returned binding always has
 * every field set.
 */
package swimlane.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrerex.vendors_swimlanes.R;

public final class VerticalSwimlaneItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView deliveryLabel;

    @NonNull
    public final ShapeableImageView vendorLogo;

    @NonNull
    public final TextView vendorName;

    @NonNull
    public final TextView vendorStatusLabel;

    private VerticalSwimlaneItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView deliveryLabel, @NonNull ShapeableImageView vendorLogo,
            @NonNull TextView vendorName, @NonNull TextView vendorStatusLabel) {
        this.rootView = rootView;
        this.deliveryLabel = deliveryLabel;
        this.vendorLogo = vendorLogo;
        this.vendorName = vendorName;
        this.vendorStatusLabel = vendorStatusLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerticalSwimlaneItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater derive layout params from parent. Any
        // attachment is done separately below.
        View root = inflater.inflate(R.layout.view_vertical_swimlane_item, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerticalSwimlaneItemBinding bind(@NonNull View rootView) {
        // A lookup that finds no view breaks out to report the missing ID.
        int id;
        // The block returns when all four lookups succeed, so the lines after it run only through
        // a break, with id still holding the missing view's ID.
        missingId: {
            id = R.id.delivery_label;
            TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryLabel == null) {
                break missingId;
            }

            id = R.id.vendor_logo;
            ShapeableImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
            if (vendorLogo == null) {
                break missingId;
            }

            id = R.id.vendor_name;
            TextView vendorName = ViewBindings.findChildViewById(rootView, id);
            if (vendorName == null) {
                break missingId;
            }

            id = R.id.vendor_status_label;
            TextView vendorStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (vendorStatusLabel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException
            // is thrown here.
            return new VerticalSwimlaneItemBinding((ConstraintLayout) rootView, deliveryLabel,
                    vendorLogo, vendorName, vendorStatusLabel);
        }
        // Example: if vendor_name is absent but delivery_label and vendor_logo are present, the
        // third check breaks. The message names vendor_name, and vendor_status_label is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
