/*
 * Binds the rider popup layout: a LinearLayout root with a close ImageView, a LinearLayout
 * container and cancel and confirm MaterialButtons. The binding comes from inflating the layout or
 * from an existing view passed to bind. bind checks the four children in declaration order and
 * throws, naming the first missing one, rather than return a binding with null fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.helpcenter.R;

/**
 * View binding for res/layout/rider_popup.xml.
 */
public final class RiderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as LinearLayout. findChildViewById is generic, so a view with this id of another type
   * fails with ClassCastException at its assignment in bind, not with the missing-id message.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  private RiderPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull LinearLayout container, @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiderPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields layout params from parent; the view is
    // attached only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rider_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiderPopupBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block to the throw below. Because id is set before each
    // lookup, it names the failed one; for example, a missing cancel_button is reported even
    // though close_button and container were found.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top element type throws here.
      return new RiderPopupBinding((LinearLayout) rootView, closeButton, container, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
