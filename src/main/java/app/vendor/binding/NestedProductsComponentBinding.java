/*
 * Wraps a layout whose root view is itself a RecyclerView, so no child lookups are needed: inflate
 * builds the view and passes it to bind, which casts the root and exposes the same object as both
 * recyclerView and getRoot.
 */
package app.vendor.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.vendor_views.R;


/**
 * A view binding class for the nested_products_compontent.xml layout
 */
public final class NestedProductsComponentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private NestedProductsComponentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static NestedProductsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params without adding the
    // view; the explicit addView below attaches it only when asked, so bind sees the same tree
    // either way.
    View root = inflater.inflate(R.layout.nested_products_compontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedProductsComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new NestedProductsComponentBinding((RecyclerView) rootView, recyclerView);
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
