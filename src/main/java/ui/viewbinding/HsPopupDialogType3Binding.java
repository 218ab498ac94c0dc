/*
 * Holds typed references to the eight required children of the hs_popup_dialog_type3_layout
 * layout, which pairs a text-input field with a title, content text and buttons. inflate inflates
 * the layout detached, optionally adds it to the parent, and then calls bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package ui.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.coreui.R;
import com.velrerex.coreui.controls.HsTextInputLayout;

public final class HsPopupDialogType3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton close;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextInputEditText inputEditText;

    /**
     * Typed as the project's own HsTextInputLayout class, so the view registered under inputLayout
     * must be that class or a subclass.
     */
    @NonNull
    public final HsTextInputLayout inputLayout;

    @NonNull
    public final MaterialButton negative;

    @NonNull
    public final MaterialButton positive;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView title;

    private HsPopupDialogType3Binding(@NonNull ConstraintLayout rootView,
                                     @NonNull MaterialButton close, @NonNull TextView contentText,
                                     @NonNull TextInputEditText inputEditText,
                                     @NonNull HsTextInputLayout inputLayout,
                                     @NonNull MaterialButton negative, @NonNull MaterialButton positive,
                                     @NonNull Space spacer, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.contentText = contentText;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.negative = negative;
        this.positive = positive;
        this.spacer = spacer;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root view given to bind, cast to ConstraintLayout when the binding was
        // built.
        return rootView;
    }

    @NonNull
    public static HsPopupDialogType3Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and is attached only by the explicit
        // addView; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.hs_popup_dialog_type3_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HsPopupDialogType3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks to the throw below, leaving id at the resource that could not be
        // found.
        missingId: {
            id = R.id.close;
            MaterialButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.inputEditText;
            TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            // The lookup result is cast to HsTextInputLayout at this assignment, so a plain
            // TextInputLayout under this id fails with ClassCastException rather than a
            // missing-view message.
            HsTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.negative;
            MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
            if (negative == null) {
                break missingId;
            }

            id = R.id.positive;
            MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
            if (positive == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This line is reached only after all eight lookups succeed, and the root is cast to
            // ConstraintLayout only at this point.
            return new HsPopupDialogType3Binding((ConstraintLayout) rootView, close, contentText,
                    inputEditText, inputLayout, negative, positive, spacer, title);
        }
        // The reported name is the first id whose lookup failed; for example, if inputEditText and
        // title are both missing, the message names inputEditText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
