/*
 * Binds the nested-products layout: inflate builds the view tree from
 * R.layout.nested_products_compontent_qc, and bind finds the RecyclerView child by id and wraps
 * both in a holder with final fields. The root ConstraintLayout is exposed twice, as the private
 * rootView returned by getRoot and as the public container field, so both names refer to the same
 * object.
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


public final class NestedProductsComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView nestedProductsRecycler;

  private NestedProductsComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView nestedProductsRecycler) {
    this.rootView = rootView;
    this.container = container;
    this.nestedProductsRecycler = nestedProductsRecycler;
  }

  @NonNull
  public static NestedProductsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching happens
    // below only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nested_products_compontent_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedProductsComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nestedProductsRecycler;
      RecyclerView nestedProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nestedProductsRecycler == null) {
        break missingId;
      }

      // The root layout itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new NestedProductsComponentBinding((ConstraintLayout) rootView, container,
          nestedProductsRecycler);
    }
    // Reached only through the break, with id still holding the one lookup that failed, which here
    // can only be nestedProductsRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
