/*
 * Binds a small layout of an icon and a text inside a ConstraintLayout root. inflate creates the
 * views without attaching them, adds them to parent on request, and then uses bind. bind finds
 * icon and text by id and throws a NullPointerException naming whichever one it fails to find
 * first.
 */
package app.vendor.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.vendor_views.R;


/**
 * A view binding class for the store_price_view_curved.xml layout
 */
public final class StorePriceViewCurvedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private StorePriceViewCurvedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorePriceViewCurvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_price_view_curved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorePriceViewCurvedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, icon then text, so if both are absent the error reports
      // icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new StorePriceViewCurvedBinding((ConstraintLayout) rootView, icon, text);
    }
    // id still holds the last id tried, which is the missing one, because every successful lookup
    // falls through to the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
