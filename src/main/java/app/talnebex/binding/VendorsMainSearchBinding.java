/*
 * Binds the R.layout.fragment_vendors_main_search_qc layout, resolving six required child views by
 * id and exposing them as final fields. inflate creates the root and hands it to bind. bind checks
 * the ids in a fixed order and either builds the binding through the private constructor or throws
 * a NullPointerException naming the first id it could not find. No included layouts are wrapped
 * here, so every field is a plain view reference.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.hs_core_ui.views.SearchCardView;
import com.velrerex.qc_talnebex.R;
import com.velrerex.qc_talnebex.screens.search.autocomplete.views.AutocompleteKeywordComponent;
import com.velrerex.qc_talnebex.screens.search.modulesTabs.views.QcSearchModulesTabView;

public final class VendorsMainSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final EditText dummyFocusView;

  @NonNull
  public final AutocompleteKeywordComponent searchAutocompleteComponent;

  /**
   * Typed as SearchCardView, not the NewSearchCardView type the other two bindings use. It is
   * looked up by R.id.searchCardView.
   */
  @NonNull
  public final SearchCardView searchCardView;

  @NonNull
  public final QcSearchModulesTabView searchModulesTabsView;

  private VendorsMainSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout contentFragment, @NonNull EditText dummyFocusView,
      @NonNull AutocompleteKeywordComponent searchAutocompleteComponent,
      @NonNull SearchCardView searchCardView, @NonNull QcSearchModulesTabView searchModulesTabsView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentFragment = contentFragment;
    this.dummyFocusView = dummyFocusView;
    this.searchAutocompleteComponent = searchAutocompleteComponent;
    this.searchCardView = searchCardView;
    this.searchModulesTabsView = searchModulesTabsView;
  }

  // Root view of the bound layout.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorsMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither given container layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorsMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_vendors_main_search_qc, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorsMainSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The six lookups run in order, and any break ends the block. For example, a missing
    // searchCardView is reported only if backButton, content_fragment, dummy_focus_view and
    // searchAutocompleteComponent were all found first.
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
      AutocompleteKeywordComponent searchAutocompleteComponent = ViewBindings.findChildViewById(rootView, id);
      if (searchAutocompleteComponent == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      SearchCardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_modules_tabs_view;
      QcSearchModulesTabView searchModulesTabsView = ViewBindings.findChildViewById(rootView, id);
      if (searchModulesTabsView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all six views were found.
      return new VendorsMainSearchBinding((ConstraintLayout) rootView, backButton, contentFragment,
          dummyFocusView, searchAutocompleteComponent, searchCardView, searchModulesTabsView);
    }
    // Resolves the last assigned id, the one whose lookup returned null, into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
