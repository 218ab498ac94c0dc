/*
 * Binds the fragment_recent_live_orders_bottom_sheet layout, a ConstraintLayout with a close
 * button, a header view, a title and a RecyclerView for the order list. inflate builds the tree
 * unattached, adds it to the parent on request and calls bind. bind looks up each child in turn
 * and throws a NullPointerException naming the first missing ID. Otherwise it returns a binding
 * whose container field is the root itself.
 */
package app.binding2;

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
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.postorder.R;


public final class RecentLiveOrdersBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field name differs from its resource ID, btn_close, which is the name the error message
     * reports when this view is missing.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * Typed as plain View, so any view class under the header ID is accepted.
     */
    @NonNull
    public final View header;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final TextView title;

    private RecentLiveOrdersBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull View header,
            @NonNull ConstraintLayout container, @NonNull RecyclerView orderList,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.header = header;
        this.container = container;
        this.orderList = orderList;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a non-null parent when attachToParent is true, since addView is then called on it.
     * false is passed to the inflater so that attaching happens only there.
     */
    @NonNull
    public static RecentLiveOrdersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recent_live_orders_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentLiveOrdersBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view to report its ID.
        int id;
        missingId: {
            id = R.id.btn_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // Cast from the root rather than looked up, so it cannot trigger the missing-ID exit.
            // A root that is not a ConstraintLayout throws ClassCastException here, after
            // closeButton and header were found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.orderList;
            RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
            if (orderList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RecentLiveOrdersBottomSheetBinding((ConstraintLayout) rootView, closeButton,
                    header, container, orderList, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
