/*
 * Binds the three required children of a LinearLayout-rooted list item layout, either from a fresh
 * inflate or from an existing view. Both paths end in bind(), which resolves container, icon and
 * tipAmount by id in that order. It throws a NullPointerException carrying the resource name of
 * the first missing id, so callers never see a partial binding.
 */
package app.zendatec.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.zendatec.R;


/**
 * A view binding class for the layout file {@code item_rider_tip_suggestion_v2.xml}.
 */
public final class ItemFenveLixSuggestionV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tipAmount;

    private ItemFenveLixSuggestionV2Binding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout container, @NonNull ImageView icon,
                                            @NonNull TextView tipAmount) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.tipAmount = tipAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFenveLixSuggestionV2Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true; the addView below does the attaching
        // and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.item_rider_tip_suggestion_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFenveLixSuggestionV2Binding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Each null lookup breaks out of this block, and id still holds the failed lookup's value
        // for the message below.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tipAmount;
            TextView tipAmount = ViewBindings.findChildViewById(rootView, id);
            if (tipAmount == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a wrong root type surfaces as
            // ClassCastException rather than a missing-id error.
            return new ItemFenveLixSuggestionV2Binding((LinearLayout) rootView, container, icon,
                    tipAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
