/*
 * Binds the post-search results layout, a ConstraintLayout holding a vendor RecyclerView and an
 * included tabs container. bind finds both by id, then wraps the container in its own
 * ItemsStoresTabsBinding. The secondaryTab field therefore exposes the tab views as a nested
 * binding rather than as a raw View.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.qc_talnebex.R;


public final class PostSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchVendorsRecycler;

  /**
   * Holds the nested binding built from the secondaryTabContainer view, not that view itself.
   */
  @NonNull
  public final ItemsStoresTabsBinding secondaryTab;

  private PostSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchVendorsRecycler, @NonNull ItemsStoresTabsBinding secondaryTab) {
    this.rootView = rootView;
    this.searchVendorsRecycler = searchVendorsRecycler;
    this.secondaryTab = secondaryTab;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent and no attaching. With no parent, the inflater does
   * not apply layout params declared on the root in XML.
   */
  @NonNull
  public static PostSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchVendorsRecycler;
      RecyclerView searchVendorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchVendorsRecycler == null) {
        break missingId;
      }

      id = R.id.secondaryTabContainer;
      View secondaryTab = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTab == null) {
        break missingId;
      }
      // The nested bind runs only after secondaryTabContainer is found, and is passed that
      // container view.
      ItemsStoresTabsBinding binding_secondaryTab = ItemsStoresTabsBinding.bind(secondaryTab);

      return new PostSearchResultsBinding((ConstraintLayout) rootView, searchVendorsRecycler,
          binding_secondaryTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
