/*
 * Binds an inflated popular-search section whose root is a ConstraintLayout and holds a clear-all
 * text, a headline text and a RecyclerView. bind looks up the three children in order and stores
 * the root twice, as rootView and as container. inflate produces the view from its layout and
 * passes it to bind.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.nordavo.R;


public final class PopularSearchBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView clearAll;
    public final ConstraintLayout container;
    public final TextView popularSearchHeadlineTxtview;
    public final RecyclerView popularSearchRecyclerview;

    private PopularSearchBinding(
            ConstraintLayout rootView,
            TextView clearAll,
            ConstraintLayout container,
            TextView popularSearchHeadlineTxtview,
            RecyclerView popularSearchRecyclerview
    ) {
        this.rootView = rootView;
        this.clearAll = clearAll;
        this.container = container;
        this.popularSearchHeadlineTxtview = popularSearchHeadlineTxtview;
        this.popularSearchRecyclerview = popularSearchRecyclerview;
    }

    public static PopularSearchBinding bind(View rootView) {
        int id = R.id.clear_all;
        TextView clearAll = ViewBindings.findChildViewById(rootView, id);
        if (clearAll != null) {
            // The root is cast here, right after clear_all is found and before the remaining
            // lookups. Unlike the other bindings, a root that is not a ConstraintLayout therefore
            // fails with a ClassCastException even when a later child is also missing. If
            // clear_all itself is absent, the NullPointerException at the end comes first.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.popular_search_headline_txtview;
            TextView popularSearchHeadlineTxtview = ViewBindings.findChildViewById(rootView, id);
            if (popularSearchHeadlineTxtview != null) {
                id = R.id.popular_search_recyclerview;
                RecyclerView popularSearchRecyclerview = ViewBindings.findChildViewById(rootView, id);
                if (popularSearchRecyclerview != null) {
                    return new PopularSearchBinding(
                            container,
                            clearAll,
                            container,
                            popularSearchHeadlineTxtview,
                            popularSearchRecyclerview
                    );
                }
            }
        }
        // Example: with clear_all and the headline found but popular_search_recyclerview missing,
        // id holds that last id, so the message names the recycler.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without attaching, then adds the root to container only when b is true, so a null
     * container works only with b false.
     */
    public static PopularSearchBinding inflate(LayoutInflater inflater, ViewGroup container, boolean b) {
        View root = inflater.inflate(R.layout.popular_search_view, container, false);
        if (b) {
            container.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
