/*
 * Binds the item_live_order_widget layout, a ConstraintLayout with images, ETA and status texts
 * and a progress bar container. inflate builds the tree without attaching it, adds it to the
 * parent on request, then calls bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first missing ID. The root is exposed twice, through getRoot and
 * as the container field.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.postorder.R;


public final class LiveOrderWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final TextView eta;

    @NonNull
    public final TextView etaIndicator;

    /**
     * Refers to the same ConstraintLayout as rootView, not to a child found by ID.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final LinearLayout progressBarContainer;

    @NonNull
    public final TextView statusText;

    private LiveOrderWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView arrow, @NonNull TextView eta,
            @NonNull TextView etaIndicator, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView logo, @NonNull LinearLayout progressBarContainer,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.eta = eta;
        this.etaIndicator = etaIndicator;
        this.container = container;
        this.logo = logo;
        this.progressBarContainer = progressBarContainer;
        this.statusText = statusText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null. Passing false to the inflater still lets
     * a non-null parent supply layout params before addView attaches the root.
     */
    @NonNull
    public static LiveOrderWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_order_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is arrow, eta, etaIndicator, logo, progressBarContainer, statusText. For a
     * layout missing both logo and statusText the message names logo, because the block is left
     * before statusText is searched.
     */
    @NonNull
    public static LiveOrderWidgetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view to report its ID.
        int id;
        missingId: {
            id = R.id.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.eta;
            TextView eta = ViewBindings.findChildViewById(rootView, id);
            if (eta == null) {
                break missingId;
            }

            id = R.id.etaIndicator;
            TextView etaIndicator = ViewBindings.findChildViewById(rootView, id);
            if (etaIndicator == null) {
                break missingId;
            }

            // Taken from the root by cast, not by lookup, so it never causes an early exit. A root
            // that is not a ConstraintLayout throws ClassCastException here, after the first three
            // children were found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            return new LiveOrderWidgetBinding((ConstraintLayout) rootView, arrow, eta, etaIndicator,
                    container, logo, progressBarContainer, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
