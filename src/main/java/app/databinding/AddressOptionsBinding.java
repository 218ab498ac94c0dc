/*
 * Gives typed access to the views of the address_options layout, so callers do not look each one
 * up by id. inflate builds the view tree and hands its root to bind. bind finds every required
 * child by id in a fixed order and then either builds the binding or throws, naming the first id
 * it could not find. The private constructor is called only from bind after every lookup has
 * succeeded, so a binding always holds a non-null view for each field. Those views all belong to
 * one inflated tree, and getRoot returns that tree's ConstraintLayout root.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velrerex.android.web.v6.ui.views.newAddress.AddressOptionView;
import com.instabug.all.R;


public final class AddressOptionsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view passed to bind, not a
     * looked-up child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final AddressOptionView firstOption;

    @NonNull
    public final AddressOptionView fourthOption;

    /**
     * Holds the view found under the id save_address_legend; the field name and the id differ, so
     * search the layout by the id.
     */
    @NonNull
    public final TextView labelText;

    @NonNull
    public final AddressOptionView secondOption;

    /**
     * Holds the switch found under the id save_address_switch.
     */
    @NonNull
    public final SwitchMaterial toggleSwitch;

    @NonNull
    public final AddressOptionView thirdOption;

    /**
     * Arguments arrive in bind's lookup order, not field order. Four of them share the
     * AddressOptionView type, so swapping two would still compile and quietly wire the wrong
     * option to a field.
     */
    private AddressOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull AddressOptionView firstOption,
            @NonNull View divider, @NonNull AddressOptionView secondOption,
            @NonNull AddressOptionView thirdOption, @NonNull TextView labelText,
            @NonNull SwitchMaterial toggleSwitch, @NonNull AddressOptionView fourthOption) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.firstOption = firstOption;
        this.fourthOption = fourthOption;
        this.labelText = labelText;
        this.secondOption = secondOption;
        this.toggleSwitch = toggleSwitch;
        this.thirdOption = thirdOption;
    }

    @NonNull
    public static AddressOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so it uses parent only to build layout params. Attaching is
        // left to addView below, which would throw if the view already had a parent.
        View root = inflater.inflate(R.layout.address_options, parent, false);
        // parent is touched only when attachToParent is true, so a null parent works when the flag
        // is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressOptionsBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the first missing view can be reported.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and falling through to
        // the throw with id still set to the failed lookup. Example: if content_layout and
        // first_option are found but divider is not, the message names the divider resource, and
        // later ids are never tried.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.first_option;
            AddressOptionView firstOption = ViewBindings.findChildViewById(rootView, id);
            if (firstOption == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.second_option;
            AddressOptionView secondOption = ViewBindings.findChildViewById(rootView, id);
            if (secondOption == null) {
                break missingId;
            }

            id = R.id.third_option;
            AddressOptionView thirdOption = ViewBindings.findChildViewById(rootView, id);
            if (thirdOption == null) {
                break missingId;
            }

            id = R.id.save_address_legend;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.save_address_switch;
            SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = R.id.fourth_option;
            AddressOptionView fourthOption = ViewBindings.findChildViewById(rootView, id);
            if (fourthOption == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; rootView itself
            // is used, not searched for.
            return new AddressOptionsBinding((ConstraintLayout) rootView, contentLayout, firstOption,
                    divider, secondOption, thirdOption, labelText, toggleSwitch, fourthOption);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
