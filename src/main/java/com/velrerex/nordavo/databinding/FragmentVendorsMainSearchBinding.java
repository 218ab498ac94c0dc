/*
 * Gives typed access to the vendor search screen: a LinearLayout root with an EditText, a back
 * button, the search card, the modules tabs, a container for the sort and filter fragment, and the
 * autocomplete component. Both inflate methods build the tree and pass its root to bind. bind
 * checks the six ids in a fixed order and builds the binding only when all are found; otherwise it
 * reports the first absent id in a NullPointerException.
 */
package com.velrerex.nordavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.hs_core_ui.views.SearchCardView;
import com.velrerex.nordavo.R;
import com.velrerex.nordavo.screens.search.autocomplete.views.AutocompleteKeywordComponent;
import com.velrerex.nordavo.screens.search.modulesTabs.views.SearchModulesTabView;

/**
 * View binding for res/layout/fragment_vendors_main_search.xml.
 */
public final class FragmentVendorsMainSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so a view of another type under R.id.dummy_focus_view throws
   * ClassCastException in bind.
   */
  @NonNull
  public final EditText dummyFocusView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SearchCardView searchCardView;

  @NonNull
  public final SearchModulesTabView searchModulesTabsView;

  /**
   * Only the container is bound here; the fragment shown in it is not part of this binding.
   */
  @NonNull
  public final FragmentContainerView sortFilterFragment;

  /**
   * Looked up under R.id.searchAutocompleteComponent, the only id here not in snake case.
   */
  @NonNull
  public final AutocompleteKeywordComponent searchAutocompleteComponent;

  private FragmentVendorsMainSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText dummyFocusView, @NonNull ImageView backButton, @NonNull SearchCardView searchCardView, @NonNull SearchModulesTabView searchModulesTabsView, @NonNull FragmentContainerView sortFilterFragment, @NonNull AutocompleteKeywordComponent searchAutocompleteComponent) {
    this.rootView = rootView;
    this.dummyFocusView = dummyFocusView;
    this.backButton = backButton;
    this.searchCardView = searchCardView;
    this.searchModulesTabsView = searchModulesTabsView;
    this.sortFilterFragment = sortFilterFragment;
    this.searchAutocompleteComponent = searchAutocompleteComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorsMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorsMainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vendors_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorsMainSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that was absent; checking
    // stops at the first one.
    missingId: {
      id = R.id.dummy_focus_view;
      EditText dummyFocusView = ViewBindings.findChildViewById(rootView, id);
      if (dummyFocusView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      SearchCardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_modules_tabs_view;
      SearchModulesTabView searchModulesTabsView = ViewBindings.findChildViewById(rootView, id);
      if (searchModulesTabsView == null) {
        break missingId;
      }

      id = R.id.sort_filter_fragment;
      FragmentContainerView sortFilterFragment = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterFragment == null) {
        break missingId;
      }

      id = R.id.searchAutocompleteComponent;
      AutocompleteKeywordComponent searchAutocompleteComponent = ViewBindings.findChildViewById(rootView, id);
      if (searchAutocompleteComponent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentVendorsMainSearchBinding((LinearLayout) rootView, dummyFocusView, backButton, searchCardView, searchModulesTabsView, sortFilterFragment, searchAutocompleteComponent);
    }
    // getResourceName gives the full package:type/entry name, which makes the message point at the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
