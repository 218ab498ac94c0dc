/*
 * Collects the eight child views of a layout under a ConstraintLayout root: three MaterialButton
 * controls, two TextView labels and three Space views. inflate creates the layout and forwards its
 * root to bind. bind resolves each child by id in alphabetical order and either builds the holder
 * or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.hs_core_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding for the hs_vertical_button_popup_dialog_layout.xml layout.
 */
@SuppressWarnings("unused")
public final class VerticalButtonPopupDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialButton close;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final MaterialButton negative;

    @NonNull
    public final MaterialButton positive;

    @NonNull
    public final Space spaceText;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView title;

    /**
     * Three MaterialButton and three Space parameters share types, so swapping two of them would
     * still compile but store the wrong view; bind passes them in field order.
     */
    private VerticalButtonPopupDialogBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton close, @NonNull TextView contentText, @NonNull MaterialButton negative, @NonNull MaterialButton positive, @NonNull Space spaceText, @NonNull Space spaceTop, @NonNull Space spacer, @NonNull TextView title) {
        this.root = root;
        this.close = close;
        this.contentText = contentText;
        this.negative = negative;
        this.positive = positive;
        this.spaceText = spaceText;
        this.spaceTop = spaceTop;
        this.spacer = spacer;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VerticalButtonPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root that bind
        // needs, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.hs_vertical_button_popup_dialog_layout, parent, false);
        // When true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerticalButtonPopupDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup assigns id before searching, which is what lets the shared throw below
            // report the right name.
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

            id = R.id.spaceText;
            Space spaceText = ViewBindings.findChildViewById(rootView, id);
            if (spaceText == null) {
                break missingId;
            }

            id = R.id.spaceTop;
            Space spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // title is last, so the error names it only if the other seven children exist.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs after every lookup; a root that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view error.
            return new VerticalButtonPopupDialogBinding((ConstraintLayout) rootView, close,
                    contentText, negative, positive, spaceText, spaceTop, spacer, title);
        }
        // For example, with close and contentText present and negative absent, id is R.id.negative
        // at the break, so the message names negative and positive is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
