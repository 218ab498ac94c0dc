/*
 * Gives typed access to the seven required children of the view_checkout_pickup_map layout, whose
 * root is a RelativeLayout: two address texts, a fragment container for the map, a divider, and
 * the get-direction area, icon and text. inflate builds the layout and passes it to bind. bind
 * looks up each child in turn and either builds the binding or throws, naming the first id it
 * could not find. All fields are final and are set once by the private constructor.
 */
package app.checkout.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.velrerex.map.R;

public final class ViewCheckoutPickupMapBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final TextView addressDescription;

    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final FragmentContainerView checkoutPickupMap;

    @NonNull
    public final View divider;

    @NonNull
    public final View getDirectionClickingAreaView;

    @NonNull
    public final ImageView getDirectionIcon;

    @NonNull
    public final TextView getDirectionText;

    @NonNull
    private final RelativeLayout rootView;

    private ViewCheckoutPickupMapBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView addressDescription, @NonNull TextView addressTitle,
            @NonNull FragmentContainerView checkoutPickupMap, @NonNull View divider,
            @NonNull View getDirectionClickingAreaView, @NonNull ImageView getDirectionIcon,
            @NonNull TextView getDirectionText) {
        this.rootView = rootView;
        this.addressDescription = addressDescription;
        this.addressTitle = addressTitle;
        this.checkoutPickupMap = checkoutPickupMap;
        this.divider = divider;
        this.getDirectionClickingAreaView = getDirectionClickingAreaView;
        this.getDirectionIcon = getDirectionIcon;
        this.getDirectionText = getDirectionText;
    }

    @NonNull
    public static ViewCheckoutPickupMapBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // whose lookup returned null.
        int id;
        // Lookups run in a fixed order and the first missing child ends the search, so a layout
        // lacking both address_title and divider reports only address_title.
        missingId: {
            id = R.id.address_description;
            TextView addressDescription = ViewBindings.findChildViewById(rootView, id);
            if (addressDescription == null) {
                break missingId;
            }

            id = R.id.address_title;
            TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.checkout_pickup_map;
            FragmentContainerView checkoutPickupMap = ViewBindings.findChildViewById(rootView, id);
            if (checkoutPickupMap == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.get_direction_clicking_area_view;
            View getDirectionClickingAreaView = ViewBindings.findChildViewById(rootView, id);
            if (getDirectionClickingAreaView == null) {
                break missingId;
            }

            id = R.id.get_direction_icon;
            ImageView getDirectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (getDirectionIcon == null) {
                break missingId;
            }

            id = R.id.get_direction_text;
            TextView getDirectionText = ViewBindings.findChildViewById(rootView, id);
            if (getDirectionText == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout fails here
            // with a ClassCastException, not with the missing-view message.
            return new ViewCheckoutPickupMapBinding((RelativeLayout) rootView, addressDescription,
                    addressTitle, checkoutPickupMap, divider, getDirectionClickingAreaView,
                    getDirectionIcon, getDirectionText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewCheckoutPickupMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so parent only supplies layout
        // parameters. Attaching is done afterwards with addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_checkout_pickup_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the freshly inflated root, so a layout that lacks any of the seven ids
        // throws here.
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
