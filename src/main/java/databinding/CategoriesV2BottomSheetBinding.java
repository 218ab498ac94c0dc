/*
 * Binds the categories_v2_bottom_sheet layout: a LinearLayout root that must hold an ImageView and
 * a RecyclerView. inflate builds the tree and passes its root to bind, which looks up close_button
 * and then categories_recycler and throws on the first that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.ixsavia.R;

/**
 * View binding for res/layout/categories_v2_bottom_sheet.xml.
 */
public final class CategoriesV2BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView categoriesRecycler;

  private CategoriesV2BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull RecyclerView categoriesRecycler) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.categoriesRecycler = categoriesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesV2BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesV2BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent, still sized with parent's
    // layout params; attaching later needs a non-null parent.
    View root = inflater.inflate(R.layout.categories_v2_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesV2BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup and the search stops at the first break, a missing
    // close_button is the one reported even when categories_recycler is also absent.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.categories_recycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      // Both views exist here; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new CategoriesV2BottomSheetBinding((LinearLayout) rootView, closeButton, categoriesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
