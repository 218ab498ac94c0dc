/*
 * Wraps an already-inflated tab layout so callers reach its root RelativeLayout and its two
 * TabLayout children through fields instead of repeated lookups. Instances come only from bind,
 * which resolves both children by id before calling the private constructor, and getRoot hands
 * back that same root.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.velrerex.qc_talnebex.R;


public final class ItemsStoresTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout itemsStoresTabsPrimary;

  @NonNull
  public final TabLayout itemsStoresTabsSecondary;

  private ItemsStoresTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout itemsStoresTabsPrimary, @NonNull TabLayout itemsStoresTabsSecondary) {
    this.rootView = rootView;
    this.itemsStoresTabsPrimary = itemsStoresTabsPrimary;
    this.itemsStoresTabsSecondary = itemsStoresTabsSecondary;
  }

  @NonNull
  public static ItemsStoresTabsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.items_stores_tabs_primary;
      TabLayout itemsStoresTabsPrimary = ViewBindings.findChildViewById(rootView, id);
      if (itemsStoresTabsPrimary == null) {
        break missingId;
      }

      id = R.id.items_stores_tabs_secondary;
      TabLayout itemsStoresTabsSecondary = ViewBindings.findChildViewById(rootView, id);
      if (itemsStoresTabsSecondary == null) {
        break missingId;
      }

      return new ItemsStoresTabsBinding((RelativeLayout) rootView, itemsStoresTabsPrimary,
          itemsStoresTabsSecondary);
    }
    // Turns the failing id into its qualified resource name, for example one ending in
    // id/items_stores_tabs_secondary when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
