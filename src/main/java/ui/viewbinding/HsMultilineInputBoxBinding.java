/*
 * Holds typed references to the four required children of the hs_multiline_input_box layout, whose
 * root is a ConstraintLayout. inflate inflates the layout detached, optionally adds it to the
 * parent, and then calls bind. bind checks the children in order and returns a binding only when
 * all four are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package ui.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrerex.coreui.R;

public final class HsMultilineInputBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout inputFrame;

    @NonNull
    public final TextView inputInfo;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText inputText;

    private HsMultilineInputBoxBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull FrameLayout inputFrame, @NonNull TextView inputInfo,
                                      @NonNull TextInputLayout inputLayout,
                                      @NonNull TextInputEditText inputText) {
        this.rootView = rootView;
        this.inputFrame = inputFrame;
        this.inputInfo = inputInfo;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
    }

    @NonNull
    public static HsMultilineInputBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false, and addView attaches it only on request;
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.hs_multiline_input_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HsMultilineInputBoxBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // A failed lookup breaks to the throw below with id left at that lookup's resource; for
        // example, if input_info is missing, the frame lookup has already succeeded and id holds
        // input_info.
        missingId: {
            id = R.id.input_frame;
            FrameLayout inputFrame = ViewBindings.findChildViewById(rootView, id);
            if (inputFrame == null) {
                break missingId;
            }

            id = R.id.input_info;
            TextView inputInfo = ViewBindings.findChildViewById(rootView, id);
            if (inputInfo == null) {
                break missingId;
            }

            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.input_text;
            TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root of the wrong type
            // surfaces as ClassCastException here rather than as a missing-id error.
            return new HsMultilineInputBoxBinding((ConstraintLayout) rootView, inputFrame,
                    inputInfo, inputLayout, inputText);
        }
        // Turns the numeric id into its package:type/entry name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the cast root passed to the constructor, the same view that bind received.
        return rootView;
    }
}
