/*
 * Holds the views of the empty-basket layout. inflate builds the views and hands the root to bind,
 * which finds btn_exit and keeps it with the root that getRoot returns.
 */
package app.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.basket.R;

/**
 * View binding for res/layout/view_empty_basket.xml, the empty state included in the basket screen.
 */
public final class EmptyBasketViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  private EmptyBasketViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit) {
    this.rootView = rootView;
    this.btnExit = btnExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBasketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBasketViewBinding bind(@NonNull View rootView) {
    // Searches the views inside rootView, not rootView itself.
    Button btnExit = ViewBindings.findChildViewById(rootView, R.id.btn_exit);
    if (btnExit == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_exit);
      // A layout without btn_exit fails here, with the resource name in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new EmptyBasketViewBinding((LinearLayout) rootView, btnExit);
  }
}
