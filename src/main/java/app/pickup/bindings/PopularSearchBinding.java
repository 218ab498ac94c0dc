/*
 * Binds the popular search section: a ConstraintLayout root with a clear-all text, a headline text
 * and a RecyclerView. inflate creates the tree and passes it to bind. bind resolves the three
 * children by id and returns an instance only when all are present. The root is also exposed as
 * the container field.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.pickup_vendor_listing.R;


public final class PopularSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearAllButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView headlineTxtview;

  @NonNull
  public final RecyclerView recyclerView;

  private PopularSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearAllButton, @NonNull ConstraintLayout container,
      @NonNull TextView headlineTxtview, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clearAllButton = clearAllButton;
    this.container = container;
    this.headlineTxtview = headlineTxtview;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopularSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand when attachToParent is true, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.pickup_popular_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order clear_all, popular_search_headline_txtview,
   * popular_search_recyclerview. The field clearAllButton takes the view whose id is clear_all.
   */
  @NonNull
  public static PopularSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clear_all;
      TextView clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      // The root cast sits between two lookups. If clear_all is found but the root is not a
      // ConstraintLayout, a ClassCastException is thrown before the headline is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.popular_search_headline_txtview;
      TextView headlineTxtview = ViewBindings.findChildViewById(rootView, id);
      if (headlineTxtview == null) {
        break missingId;
      }

      id = R.id.popular_search_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopularSearchBinding((ConstraintLayout) rootView, clearAllButton, container,
          headlineTxtview, recyclerView);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
