/*
 * Binds a root ConstraintLayout to typed fields for seven views: a back button, a content frame,
 * an EditText, custom search components and a fragment container. Only bind is offered, so the
 * caller inflates the layout and passes its root. bind checks each id in order and throws on the
 * first one absent, so every field of a returned binding refers to a view that exists.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.velrerex.hs_core_ui.views.SearchCardView;
import com.velrerex.pickup_vendor_listing.R;
import com.velrerex.pickup_vendor_listing.screens.search.autocomplete.views.PickupAutocompleteKeywordComponent;
import com.velrerex.pickup_vendor_listing.screens.search.modulesTabs.views.SearchModulesTabView;

public final class PickupSearchBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final EditText dummyFocusView;

  /**
   * The layout must declare this custom view class under the searchAutocompleteComponent id,
   * because the lookup result is cast to it.
   */
  @NonNull
  public final PickupAutocompleteKeywordComponent searchAutocompleteComponent;

  @NonNull
  public final SearchCardView searchCardView;

  @NonNull
  public final SearchModulesTabView searchModulesTabsView;

  @NonNull
  public final FragmentContainerView sortFilterFragment;

  /**
   * Private and called only from bind, with arguments matched by position.
   */
  private PickupSearchBinding(@NonNull ConstraintLayout root, @NonNull ImageView backButton,
      @NonNull FrameLayout contentFragment, @NonNull EditText dummyFocusView,
      @NonNull PickupAutocompleteKeywordComponent searchAutocompleteComponent,
      @NonNull SearchCardView searchCardView, @NonNull SearchModulesTabView searchModulesTabsView,
      @NonNull FragmentContainerView sortFilterFragment) {
    this.root = root;
    this.backButton = backButton;
    this.contentFragment = contentFragment;
    this.dummyFocusView = dummyFocusView;
    this.searchAutocompleteComponent = searchAutocompleteComponent;
    this.searchCardView = searchCardView;
    this.searchModulesTabsView = searchModulesTabsView;
    this.sortFilterFragment = sortFilterFragment;
  }

  /**
   * Lookups go through the children of rootView, so rootView must be a ViewGroup, and its own
   * class must be ConstraintLayout for the cast at the return.
   */
  @NonNull
  public static PickupSearchBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that could not be found.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.dummy_focus_view;
      EditText dummyFocusView = ViewBindings.findChildViewById(rootView, id);
      if (dummyFocusView == null) {
        break missingId;
      }

      id = R.id.searchAutocompleteComponent;
      PickupAutocompleteKeywordComponent searchAutocompleteComponent = ViewBindings.findChildViewById(rootView, id);
      if (searchAutocompleteComponent == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      SearchCardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_modules_tabs_view;
      SearchModulesTabView searchModulesTabsView = ViewBindings.findChildViewById(rootView, id);
      if (searchModulesTabsView == null) {
        break missingId;
      }

      // The same sort_filter_fragment id also appears in the listing binding. Each bind searches
      // only under its own root, so the two lookups do not interfere.
      id = R.id.sort_filter_fragment;
      FragmentContainerView sortFilterFragment = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterFragment == null) {
        break missingId;
      }

      return new PickupSearchBinding((ConstraintLayout) rootView, backButton, contentFragment,
          dummyFocusView, searchAutocompleteComponent, searchCardView, searchModulesTabsView,
          sortFilterFragment);
    }
    // For example, if dummy_focus_view is absent, the message ends in ":id/dummy_focus_view" and
    // the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
