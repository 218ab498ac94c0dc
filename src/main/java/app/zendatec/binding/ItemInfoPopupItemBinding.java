/*
 * Inflates or binds a popup item layout with a ConstraintLayout root and two required children,
 * illustration and title. inflate() inflates detached, adds the root to parent when attachToParent
 * is true, then calls bind(). bind() finds both children by id and throws a NullPointerException
 * naming whichever is missing first.
 */
package app.zendatec.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.zendatec.R;


/**
 * A view binding class for the layout file {@code item_info_popup_item.xml}.
 */
public final class ItemInfoPopupItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView illustration;

    @NonNull
    public final TextView title;

    private ItemInfoPopupItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView illustration, @NonNull TextView title) {
        this.rootView = rootView;
        this.illustration = illustration;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInfoPopupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false; with attachToParent true, a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_info_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoPopupItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // illustration is checked before title, so if both are missing the message names
        // illustration.
        missingId: {
            id = R.id.illustration;
            ImageView illustration = ViewBindings.findChildViewById(rootView, id);
            if (illustration == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes the lookups and only fails at this cast
            // with ClassCastException.
            return new ItemInfoPopupItemBinding((ConstraintLayout) rootView, illustration, title);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
