/*
 * Binds an existing search screen rooted at a ConstraintLayout and exposes a back button, a
 * content frame, an EditText, the autocomplete component, the search card, a tab view and a
 * fragment container. bind checks the seven ids one after another beneath the given root. It
 * builds the instance only when all seven are present and casts the root last. A missing id ends
 * the search with a NullPointerException naming it. The constructor is private, so instances come
 * only from bind, and the caller must inflate the layout first.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.velrerex.hs_core_ui.views.SearchCardView;
import com.velrerex.nordavo.R;
import com.velrerex.nordavo.screens.search.autocomplete.views.AutocompleteKeywordComponent;
import com.velrerex.nordavo.screens.search.modulesTabs.views.SearchModulesTabView;


public final class SearchBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout at
     * construction.
     */
    private final ConstraintLayout rootView;

    public final ImageView backButton;
    public final FrameLayout contentFragment;
    /**
     * Typed as EditText, so bind fails with a ClassCastException if the view under
     * dummy_focus_view is of another class. The binding stores the reference only and sets no
     * focus behaviour on it.
     */
    public final EditText dummyFocusView;
    public final AutocompleteKeywordComponent searchAutocompleteComponent;
    public final SearchCardView searchCardView;
    public final SearchModulesTabView searchModulesTabsView;
    public final FragmentContainerView sortFilterFragment;

    /**
     * Performs no null checks; bind is its only caller and guarantees that each argument is
     * non-null.
     */
    private SearchBinding(
            ConstraintLayout rootView,
            ImageView backButton,
            FrameLayout contentFragment,
            EditText dummyFocusView,
            AutocompleteKeywordComponent searchAutocompleteComponent,
            SearchCardView searchCardView,
            SearchModulesTabView searchModulesTabsView,
            FragmentContainerView sortFilterFragment
    ) {
        this.rootView = rootView;

        this.backButton = backButton;
        this.contentFragment = contentFragment;
        this.dummyFocusView = dummyFocusView;
        this.searchAutocompleteComponent = searchAutocompleteComponent;
        this.searchCardView = searchCardView;
        this.searchModulesTabsView = searchModulesTabsView;
        this.sortFilterFragment = sortFilterFragment;
    }

    /**
     * Walks the ids in a fixed order and assigns id before each lookup, so the final throw names
     * the first id that is absent. Example: with backButton, content_fragment and dummy_focus_view
     * found but searchAutocompleteComponent missing, the message ends with that id's resource
     * name, and no later id is searched.
     */
    public static SearchBinding bind(View rootView) {
        int id = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.content_fragment;
            FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
            if (contentFragment != null) {
                id = R.id.dummy_focus_view;
                EditText dummyFocusView = ViewBindings.findChildViewById(rootView, id);
                if (dummyFocusView != null) {
                    id = R.id.searchAutocompleteComponent;
                    AutocompleteKeywordComponent searchAutocompleteComponent = ViewBindings.findChildViewById(rootView, id);
                    if (searchAutocompleteComponent != null) {
                        id = R.id.searchCardView;
                        SearchCardView searchCardView = ViewBindings.findChildViewById(rootView, id);
                        if (searchCardView != null) {
                            id = R.id.search_modules_tabs_view;
                            SearchModulesTabView searchModulesTabsView = ViewBindings.findChildViewById(rootView, id);
                            if (searchModulesTabsView != null) {
                                // This resource name also appears in NordaVoBinding. Each
                                // binding searches only under its own root, so the two lookups are
                                // independent.
                                id = R.id.sort_filter_fragment;
                                FragmentContainerView sortFilterFragment = ViewBindings.findChildViewById(rootView, id);
                                if (sortFilterFragment != null) {
                                    return new SearchBinding(
                                            (ConstraintLayout) rootView,
                                            backButton,
                                            contentFragment,
                                            dummyFocusView,
                                            searchAutocompleteComponent,
                                            searchCardView,
                                            searchModulesTabsView,
                                            sortFilterFragment
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; in that case the root cast at construction
        // is never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
