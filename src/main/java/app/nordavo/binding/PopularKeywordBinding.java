/*
 * Wraps an inflated keyword row whose root is a ConstraintLayout and exposes its icon and text
 * views. bind requires both children beneath the root and reuses the root itself as the container
 * field. inflate builds the row from its layout resource and hands it to bind.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.nordavo.R;


public final class PopularKeywordBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout container;
    public final ImageView keywordIcon;
    public final TextView keywordTxtview;

    /**
     * The parameter order differs from the field declaration order, with container last; bind
     * passes the root for both rootView and container.
     */
    private PopularKeywordBinding(
            ConstraintLayout rootView,
            ImageView keywordIcon,
            TextView keywordTxtview,
            ConstraintLayout container
    ) {
        this.rootView = rootView;
        this.keywordIcon = keywordIcon;
        this.keywordTxtview = keywordTxtview;
        this.container = container;
    }


    public static PopularKeywordBinding bind(View rootView) {
        int id = R.id.keyword_icon;
        ImageView keywordIcon = ViewBindings.findChildViewById(rootView, id);
        if (keywordIcon != null) {
            id = R.id.keyword_txtview;
            TextView keywordTxtview = ViewBindings.findChildViewById(rootView, id);
            if (keywordTxtview != null) {
                return new PopularKeywordBinding(
                        (ConstraintLayout) rootView,
                        keywordIcon,
                        keywordTxtview,
                        (ConstraintLayout) rootView
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The view is always inflated unattached and, only when b is true, added to container
     * afterwards. container must therefore be non-null in that case, and binding runs after the
     * optional add.
     */
    public static PopularKeywordBinding inflate(LayoutInflater inflater, ViewGroup container, boolean b) {
        View root = inflater.inflate(R.layout.popular_keyword_view, container, false);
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
