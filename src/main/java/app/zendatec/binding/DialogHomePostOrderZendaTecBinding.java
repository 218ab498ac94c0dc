/*
 * Inflates or binds the dialog layout and exposes its three required children under a
 * CoordinatorLayout root. inflate() always inflates without attaching, adds the view to parent
 * itself when asked, then hands the new root to bind(). bind() looks each child up by id and
 * throws a NullPointerException naming the first missing one.
 */
package app.zendatec.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.velrerex.zendatec.R;


/**
 * A view binding class for the layout file {@code dialog_home_post_order_rider_tipping.xml}.
 */
public final class DialogHomePostOrderZendaTecBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout bottomSheetParent;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final FragmentContainerView zendaTecContainerView;

    private DialogHomePostOrderZendaTecBinding(
            @NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout bottomSheetParent,
            @NonNull ImageView closeIcon,
            @NonNull FragmentContainerView zendaTecContainerView) {
        this.rootView = rootView;
        this.bottomSheetParent = bottomSheetParent;
        this.closeIcon = closeIcon;
        this.zendaTecContainerView = zendaTecContainerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomePostOrderZendaTecBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent for layout params
        // while leaving the add to the next step. Passing attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.dialog_home_post_order_rider_tipping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() gets the inflated root itself, not parent, so lookups are confined to this
        // layout's views.
        return bind(root);
    }

    @NonNull
    public static DialogHomePostOrderZendaTecBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Lookups run in field order; the first null breaks out with id still holding that
        // lookup's value.
        missingId: {
            id = R.id.bottomSheetParent;
            ConstraintLayout bottomSheetParent = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetParent == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.zendaTecContainerView;
            FragmentContainerView zendaTecContainerView = ViewBindings.findChildViewById(rootView, id);
            if (zendaTecContainerView == null) {
                break missingId;
            }

            // The cast is reached only when all three children were found; a root that is not a
            // CoordinatorLayout throws ClassCastException here.
            return new DialogHomePostOrderZendaTecBinding((CoordinatorLayout) rootView,
                    bottomSheetParent, closeIcon, zendaTecContainerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
