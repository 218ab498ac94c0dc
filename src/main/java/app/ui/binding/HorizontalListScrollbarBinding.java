/*
 * Holds the two plain View children of a layout, named scrollableBackground and scrollbarThumb,
 * under a ConstraintLayout root. inflate creates the tree, optionally adds it to parent, and calls
 * bind. bind finds both children by id and either builds the holder or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.hs_core_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding for the horizontal_list_scrollbar.xml layout.
 */
@SuppressWarnings("unused")
public final class HorizontalListScrollbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View scrollableBackground;

    @NonNull
    public final View scrollbarThumb;

    private HorizontalListScrollbarBinding(@NonNull ConstraintLayout root, @NonNull View scrollableBackground, @NonNull View scrollbarThumb) {
        this.root = root;
        this.scrollableBackground = scrollableBackground;
        this.scrollbarThumb = scrollbarThumb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HorizontalListScrollbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it, while false keeps the
        // return value as the inflated root.
        View root = inflater.inflate(R.layout.horizontal_list_scrollbar, parent, false);
        // A null parent with this flag set throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HorizontalListScrollbarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.scrollableBackground;
            View scrollableBackground = ViewBindings.findChildViewById(rootView, id);
            if (scrollableBackground == null) {
                break missingId;
            }

            id = R.id.scrollbarThumb;
            View scrollbarThumb = ViewBindings.findChildViewById(rootView, id);
            if (scrollbarThumb == null) {
                break missingId;
            }

            return new HorizontalListScrollbarBinding((ConstraintLayout) rootView,
                    scrollableBackground, scrollbarThumb);
        }
        // When scrollableBackground is absent, the first break fires and the message names
        // scrollableBackground; scrollbarThumb is then not looked up at all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
