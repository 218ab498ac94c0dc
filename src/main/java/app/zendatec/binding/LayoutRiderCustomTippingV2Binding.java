/*
 * Inflates or binds a custom tip entry layout with a ConstraintLayout root and five required
 * children. inflate() inflates the layout detached, adds it to parent on request and hands the new
 * root to bind(). bind() looks up customTipButtonText, customTipInput, customTipText, doneButton
 * and tipInputContainer in that order, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.zendatec.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.zendatec.R;


/**
 * A view binding class for the layout file {@code layout_rider_custom_tipping_v2.xml}.
 */
public final class LayoutRiderCustomTippingV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView customTipButtonText;

    @NonNull
    public final TextInputEditText customTipInput;

    /**
     * Bound as a LinearLayout; if the view with this id has another type, the assignment in bind()
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout customTipText;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final LinearLayout tipInputContainer;

    private LayoutRiderCustomTippingV2Binding(@NonNull ConstraintLayout rootView,
                                              @NonNull TextView customTipButtonText,
                                              @NonNull TextInputEditText customTipInput,
                                              @NonNull LinearLayout customTipText,
                                              @NonNull TextView doneButton,
                                              @NonNull LinearLayout tipInputContainer) {
        this.rootView = rootView;
        this.customTipButtonText = customTipButtonText;
        this.customTipInput = customTipInput;
        this.customTipText = customTipText;
        this.doneButton = doneButton;
        this.tipInputContainer = tipInputContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRiderCustomTippingV2Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-based layout params without
        // adding it. The next step adds it only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_rider_custom_tipping_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRiderCustomTippingV2Binding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Each lookup first stores its id, so a break leaves id on the lookup that failed. Only
        // when all five succeed does control reach the return.
        missingId: {
            id = R.id.customTipButtonText;
            TextView customTipButtonText = ViewBindings.findChildViewById(rootView, id);
            if (customTipButtonText == null) {
                break missingId;
            }

            id = R.id.customTipInput;
            TextInputEditText customTipInput = ViewBindings.findChildViewById(rootView, id);
            if (customTipInput == null) {
                break missingId;
            }

            id = R.id.customTipText;
            LinearLayout customTipText = ViewBindings.findChildViewById(rootView, id);
            if (customTipText == null) {
                break missingId;
            }

            id = R.id.doneButton;
            TextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            // This id uses the resource name tip_input_container, which is also what the exception
            // message shows if it is missing.
            id = R.id.tip_input_container;
            LinearLayout tipInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (tipInputContainer == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens last; a different root type throws
            // ClassCastException after all lookups pass.
            return new LayoutRiderCustomTippingV2Binding((ConstraintLayout) rootView,
                    customTipButtonText, customTipInput, customTipText, doneButton,
                    tipInputContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
