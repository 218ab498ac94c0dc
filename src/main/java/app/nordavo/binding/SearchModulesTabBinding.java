/*
 * Inflates or binds the search modules tab layout, whose root must be a ConstraintLayout, exposing
 * its divider view and its TabLayout. inflate builds the view tree, optionally attaches it, and
 * hands the root to bind. bind checks both children and throws if either is missing.
 */
package app.nordavo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.velrerex.nordavo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchModulesTabBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final TabLayout modulesTabs;

    private SearchModulesTabBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                    @androidx.annotation.NonNull View divider,
                                    @androidx.annotation.NonNull TabLayout modulesTabs) {
        this.rootView = rootView;
        this.divider = divider;
        this.modulesTabs = modulesTabs;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SearchModulesTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                  @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params from
        // parent. Attaching separately with addView keeps root as the inflated layout itself,
        // because inflate would return parent if it attached the view.
        View root = inflater.inflate(R.layout.search_modules_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a missing child throws even though the
        // view is already in parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SearchModulesTabBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // Checks run divider first, then tabs, so if both are absent the message names the
        // divider.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.modules_tabs;
            TabLayout modulesTabs = ViewBindings.findChildViewById(rootView, id);
            if (modulesTabs == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root that is not a
            // ConstraintLayout throws a ClassCastException only once the lookups have passed.
            return new SearchModulesTabBinding((ConstraintLayout) rootView, divider, modulesTabs);
        }
        // getResourceName converts the failing id into its package:type/name form for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
