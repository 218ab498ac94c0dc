/*
 * Binds the rider buttons layout: a LinearLayout root holding a call button and a chat button,
 * both MaterialButtons. A binding comes either from inflating the layout or from an existing view
 * passed to bind. bind requires both buttons and throws on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.helpcenter.R;

/**
 * View binding for res/layout/rider_buttons.xml.
 */
public final class RiderButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton chatButton;

  private RiderButtonsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton callButton, @NonNull MaterialButton chatButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.chatButton = chatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiderButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiderButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to size the inflated view; it is attached below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.rider_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiderButtonsBinding bind(@NonNull View rootView) {
    int id;
    // callButton is checked first. If it is missing, chatButton is never looked up, and the
    // exception names callButton.
    missingId: {
      id = R.id.callButton;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chatButton;
      MaterialButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes that is the layout's top element; another type
      // throws ClassCastException.
      return new RiderButtonsBinding((LinearLayout) rootView, callButton, chatButton);
    }
    // getResourceName turns the numeric id left in id into its resource name, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
