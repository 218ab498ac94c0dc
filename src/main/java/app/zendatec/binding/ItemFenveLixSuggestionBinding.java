/*
 * Inflates or binds a list item layout whose LinearLayout root holds three required children:
 * container, icon and tipAmount. inflate() creates the root without attaching, optionally adds it
 * to parent, and passes it to bind(). bind() resolves the ids in that order and throws a
 * NullPointerException with the resource name of the first one not found.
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
 * A view binding class for the layout file {@code item_rider_tip_suggestion.xml}.
 */
public final class ItemFenveLixSuggestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tipAmount;

    private ItemFenveLixSuggestionBinding(@NonNull LinearLayout rootView,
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
    public static ItemFenveLixSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the addView step below controls attachment; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.item_rider_tip_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFenveLixSuggestionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.container;
            // findChildViewById searches below rootView only, so the container id must belong to a
            // descendant, not to the root LinearLayout itself. A root that is not a ViewGroup
            // yields null here.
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

            // Reached only when all three lookups return views; the root must be a LinearLayout or
            // the cast throws.
            return new ItemFenveLixSuggestionBinding((LinearLayout) rootView, container, icon,
                    tipAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
