/*
 * Binds the fragment_modify_basket_item_bottom_sheet layout: an add-new button, a close image, a
 * RecyclerView of basket items and a title text under a ConstraintLayout root. inflate creates the
 * layout and delegates to bind, which resolves the four children in order and throws if any is
 * missing.
 */
package app.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.basket.R;

public final class FragmentModifyBasketItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvBasketItems;

  @NonNull
  public final TextView tvBottomSheetTitle;

  private FragmentModifyBasketItemBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull Button btnAddNew, @NonNull ImageView btnClose,
      @NonNull RecyclerView rvBasketItems, @NonNull TextView tvBottomSheetTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.btnAddNew = btnAddNew;
    this.btnClose = btnClose;
    this.rvBasketItems = rvBasketItems;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyBasketItemBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_modify_basket_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyBasketItemBottomSheetBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // before the child checks run.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Looked up only beneath this sheet's root, so a view with the same id name elsewhere in the
      // app does not satisfy it.
      id = R.id.btn_add_new;
      Button btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_basket_items;
      RecyclerView rvBasketItems = ViewBindings.findChildViewById(rootView, id);
      if (rvBasketItems == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same view, so either field reaches the sheet's root.
      return new FragmentModifyBasketItemBottomSheetBinding((ConstraintLayout) rootView, rootLayout,
          btnAddNew, btnClose, rvBasketItems, tvBottomSheetTitle);
    }
    // Names the first child not found, taken from id as it stood at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
