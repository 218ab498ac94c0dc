/*
 * Binds the unavailable_order_items_view layout: a LinearLayout root with a close ImageView. The
 * binding comes from inflating the layout or from an existing view passed to bind. bind throws if
 * the close view cannot be found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/unavailable_order_items_view.xml.
 */
public final class UnavailableOrderItemsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close ImageView, the only child this binding requires.
   */
  @NonNull
  public final ImageView close;

  private UnavailableOrderItemsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnavailableOrderItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnavailableOrderItemsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes layout params only; the view is added to it below when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.unavailable_order_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnavailableOrderItemsViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block always means close is missing. The code
    // then falls through to the throw with id equal to R.id.close.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new UnavailableOrderItemsViewBinding((LinearLayout) rootView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
