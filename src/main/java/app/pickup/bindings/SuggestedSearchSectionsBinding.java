/*
 * Wraps a layout whose root is a RecyclerView, with no children to look up. inflate creates it and
 * bind casts it. The root is exposed both through getRoot and through the recyclerView field, and
 * these are the same object.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.pickup_vendor_listing.R;


public final class SuggestedSearchSectionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SuggestedSearchSectionsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SuggestedSearchSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pickup_suggested_search_sections_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id lookup can fail here. The only errors are the NullPointerException for a null rootView
   * and a ClassCastException when the root is not a RecyclerView.
   */
  @NonNull
  public static SuggestedSearchSectionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new SuggestedSearchSectionsBinding((RecyclerView) rootView, recyclerView);
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
