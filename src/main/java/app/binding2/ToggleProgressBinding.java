/*
 * Binds a MaterialCardView root with a toggle image and a progress container, which bind finds in
 * that order. No inflate is offered, so callers pass an already inflated view. A missing child
 * ends binding with a NullPointerException naming its resource ID, and the root cast runs only
 * after both children are found.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.postorder.R;


public final class ToggleProgressBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView buttonToggle;

    @NonNull
    public final LinearLayout containerProgress;

    private ToggleProgressBinding(@NonNull MaterialCardView rootView, @NonNull ImageView buttonToggle,
            @NonNull LinearLayout containerProgress) {
        this.rootView = rootView;
        this.buttonToggle = buttonToggle;
        this.containerProgress = containerProgress;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * If buttonToggle is absent, containerProgress is never searched, so the error names
     * buttonToggle even when both views are missing.
     */
    @NonNull
    public static ToggleProgressBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view to report its ID.
        int id;
        missingId: {
            id = R.id.buttonToggle;
            ImageView buttonToggle = ViewBindings.findChildViewById(rootView, id);
            if (buttonToggle == null) {
                break missingId;
            }

            id = R.id.containerProgress;
            LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
            if (containerProgress == null) {
                break missingId;
            }

            // A root of any type other than MaterialCardView throws ClassCastException here.
            return new ToggleProgressBinding((MaterialCardView) rootView, buttonToggle,
                    containerProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
