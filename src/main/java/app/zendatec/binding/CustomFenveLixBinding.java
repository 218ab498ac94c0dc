/*
 * Holds typed references to five required child views under a ConstraintLayout root, and bind() is
 * the only way to build one. bind() looks the views up by id in field order. At the first id it
 * cannot find, it throws a NullPointerException naming that id's resource name, so a returned
 * binding never holds a null view.
 */
package app.zendatec.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.coreui.controls.HsTextInputLayout;
import com.velrerex.zendatec.R;


public final class CustomFenveLixBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton applyCustomTip;

    @NonNull
    public final TextInputEditText editTextCustomFenveLix;

    @NonNull
    public final Guideline horizontalCenterGuideline;

    @NonNull
    public final HsTextInputLayout inputCustomFenveLix;

    @NonNull
    public final MaterialButton removeCustomTip;

    private CustomFenveLixBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull MaterialButton applyCustomTip,
                                  @NonNull TextInputEditText editTextCustomFenveLix,
                                  @NonNull Guideline horizontalCenterGuideline,
                                  @NonNull HsTextInputLayout inputCustomFenveLix,
                                  @NonNull MaterialButton removeCustomTip) {
        this.rootView = rootView;
        this.applyCustomTip = applyCustomTip;
        this.editTextCustomFenveLix = editTextCustomFenveLix;
        this.horizontalCenterGuideline = horizontalCenterGuideline;
        this.inputCustomFenveLix = inputCustomFenveLix;
        this.removeCustomTip = removeCustomTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFenveLixBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Labeled block: each failed lookup breaks out to the code after it, which reports the id
        // last assigned. Only a full set of views reaches the return.
        missingId: {
            id = R.id.applyCustomTip;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself. It returns null when rootView is not a ViewGroup,
            // so a non-group root fails here on applyCustomTip.
            MaterialButton applyCustomTip = ViewBindings.findChildViewById(rootView, id);
            if (applyCustomTip == null) {
                break missingId;
            }

            id = R.id.editTextCustomFenveLix;
            TextInputEditText editTextCustomFenveLix = ViewBindings.findChildViewById(rootView, id);
            if (editTextCustomFenveLix == null) {
                break missingId;
            }

            id = R.id.horizontalCenterGuideline;
            Guideline horizontalCenterGuideline = ViewBindings.findChildViewById(rootView, id);
            if (horizontalCenterGuideline == null) {
                break missingId;
            }

            id = R.id.inputCustomFenveLix;
            HsTextInputLayout inputCustomFenveLix = ViewBindings.findChildViewById(rootView, id);
            if (inputCustomFenveLix == null) {
                break missingId;
            }

            id = R.id.removeCustomTip;
            MaterialButton removeCustomTip = ViewBindings.findChildViewById(rootView, id);
            if (removeCustomTip == null) {
                break missingId;
            }

            // The cast happens only after all five lookups succeed. A root that is a ViewGroup but
            // not a ConstraintLayout throws ClassCastException here instead of the missing-id
            // error.
            return new CustomFenveLixBinding((ConstraintLayout) rootView, applyCustomTip,
                    editTextCustomFenveLix, horizontalCenterGuideline, inputCustomFenveLix,
                    removeCustomTip);
        }
        // Example: if removeCustomTip is absent, id still equals R.id.removeCustomTip, and its
        // full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
