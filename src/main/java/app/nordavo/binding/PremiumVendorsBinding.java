/*
 * Binds an inflated premium-vendors section rooted at a ConstraintLayout and gives typed access to
 * a headline, a RecyclerView, a section icon and a ConstraintLayout Group. bind requires all four
 * ids beneath the root, in that order, and throws a NullPointerException naming the first one
 * missing. inflate builds the view from its layout resource and passes it to bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.nordavo.R;


public final class PremiumVendorsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView headlineTxtview;
    public final RecyclerView premiumVendorsRecycler;
    public final ImageView sectionIcon;
    /**
     * A ConstraintLayout Group is a View subclass, so it is found like the other children. The
     * binding stores the reference but never touches the views the group lists.
     */
    public final Group titleViewGroup;

    private PremiumVendorsBinding(
            ConstraintLayout rootView,
            TextView headlineTxtview,
            RecyclerView premiumVendorsRecycler,
            ImageView sectionIcon,
            Group titleViewGroup
    ) {
        this.rootView = rootView;
        this.headlineTxtview = headlineTxtview;
        this.premiumVendorsRecycler = premiumVendorsRecycler;
        this.sectionIcon = sectionIcon;
        this.titleViewGroup = titleViewGroup;
    }

    public static PremiumVendorsBinding bind(View rootView) {
        int id = R.id.headline_txtview;
        TextView headlineTxtview = ViewBindings.findChildViewById(rootView, id);
        if (headlineTxtview != null) {
            id = R.id.premium_vendors_recycler;
            RecyclerView premiumVendorsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (premiumVendorsRecycler != null) {
                id = R.id.section_icon;
                ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
                if (sectionIcon != null) {
                    id = R.id.title_view_group;
                    Group titleViewGroup = ViewBindings.findChildViewById(rootView, id);
                    if (titleViewGroup != null) {
                        return new PremiumVendorsBinding(
                                (ConstraintLayout) rootView,
                                headlineTxtview,
                                premiumVendorsRecycler,
                                sectionIcon,
                                titleViewGroup
                        );
                    }
                }
            }
        }
        // id still holds the last id tried. Example: if headline_txtview and
        // premium_vendors_recycler are found but section_icon is not, the message names
        // section_icon's resource, and title_view_group is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * container must be non-null when b is true, because the root is added to it after an
     * unattached inflate; binding happens after that add.
     */
    public static PremiumVendorsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean b) {
        View root = inflater.inflate(R.layout.premium_vendors_view, container, false);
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
