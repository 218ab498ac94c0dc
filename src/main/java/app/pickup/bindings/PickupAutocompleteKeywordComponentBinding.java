/*
 * Holds the root ConstraintLayout of the pickup_autocomplete_keyword_component layout and its
 * single RecyclerView as typed fields. inflate builds the view tree and passes it to bind. bind
 * finds the recycler, confirms it exists and only then calls the private constructor; bind can
 * also be used alone on a view inflated elsewhere.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.pickup_vendor_listing.R;

public final class PickupAutocompleteKeywordComponentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView searchAutocompleteRecycler;

  private PickupAutocompleteKeywordComponentBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView searchAutocompleteRecycler) {
    this.root = root;
    this.searchAutocompleteRecycler = searchAutocompleteRecycler;
  }

  @NonNull
  public static PickupAutocompleteKeywordComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params, and
    // attaching is done by hand below. So when attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.pickup_autocomplete_keyword_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupAutocompleteKeywordComponentBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the view that could not be found.
    int id;
    missingId: {
      id = R.id.searchAutocompleteRecycler;
      RecyclerView searchAutocompleteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchAutocompleteRecycler == null) {
        break missingId;
      }

      // The root of the bound view must be a ConstraintLayout; any other root type fails here with
      // a ClassCastException.
      return new PickupAutocompleteKeywordComponentBinding((ConstraintLayout) rootView,
          searchAutocompleteRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
