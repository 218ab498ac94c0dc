/*
 * Binds a listing screen holding six children: an app bar, a failure view, two RecyclerViews, a
 * progress bar and an included sort header. inflate and bind follow the same path as the other
 * bindings here: inflate without attaching, optionally add to parent, then look up each child by
 * id in order. The sort header view is passed to SortOrderBinding.bind, and the binding stores
 * that nested object, not the view.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.view.LoadingFailedView;


/**
 * Binds ixsavia_fragment_subcategories. Unlike most bindings here, the root is a LinearLayout.
 */
public final class SubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LoadingFailedView errorView;

  /**
   * headlinesChipsRv and productsItemsRv are both RecyclerView, so their order in the constructor
   * call alone decides which field gets which list.
   */
  @NonNull
  public final RecyclerView headlinesChipsRv;

  @NonNull
  public final RecyclerView productsItemsRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SortOrderBinding sortOrderHeader;

  private SubcategoriesBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LoadingFailedView errorView, @NonNull RecyclerView headlinesChipsRv,
      @NonNull RecyclerView productsItemsRv, @NonNull ProgressBar progressBar,
      @NonNull SortOrderBinding sortOrderHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.errorView = errorView;
    this.headlinesChipsRv = headlinesChipsRv;
    this.productsItemsRv = productsItemsRv;
    this.progressBar = progressBar;
    this.sortOrderHeader = sortOrderHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ixsavia_fragment_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The id is app_bar while the field is appBar, so the field name alone does not give the id.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.errorView;
      LoadingFailedView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headlinesChipsRv;
      RecyclerView headlinesChipsRv = ViewBindings.findChildViewById(rootView, id);
      if (headlinesChipsRv == null) {
        break missingId;
      }

      id = R.id.productsItemsRv;
      RecyclerView productsItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsItemsRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sortOrderHeader;
      // Kept as a plain View here; the field of the same name receives sortOrderHeaderBinding
      // below, not this view.
      View sortOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderHeader == null) {
        break missingId;
      }
      SortOrderBinding sortOrderHeaderBinding = SortOrderBinding.bind(sortOrderHeader);

      // The LinearLayout cast runs last, so a root of another type passes every lookup and then
      // throws ClassCastException here.
      return new SubcategoriesBinding((LinearLayout) rootView, appBar, errorView, headlinesChipsRv,
          productsItemsRv, progressBar, sortOrderHeaderBinding);
    }
    // For example, if the layout lacks the progress bar, four lookups pass, id holds
    // R.id.progressBar, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
