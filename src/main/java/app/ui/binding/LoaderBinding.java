/*
 * Wraps the loader layout, whose root is a MaterialCardView with no children that need lookup, so
 * bind only checks and casts the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import com.velrerex.hs_core_ui.R;

public final class LoaderBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  private LoaderBinding(@androidx.annotation.NonNull com.google.android.material.card.MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoaderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // In Java a cast of null succeeds, so without this check a null root would yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a MaterialCardView.
    return new LoaderBinding((com.google.android.material.card.MaterialCardView) rootView);
  }

  @androidx.annotation.NonNull
  public static LoaderBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the return value is the card itself; attaching is
    // then done by hand with addView.
    android.view.View root = inflater.inflate(R.layout.view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
