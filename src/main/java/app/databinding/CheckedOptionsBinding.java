/*
 * Binds a layout holding two CheckedTextView children. inflate adds the layout's views to a
 * caller's parent and binds that parent, so getRoot returns the parent rather than a view
 * belonging to the layout itself.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;


public final class CheckedOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView first;

  @NonNull
  public final CheckedTextView second;

  private CheckedOptionsBinding(@NonNull View rootView, @NonNull CheckedTextView first,
      @NonNull CheckedTextView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @NonNull
  public static CheckedOptionsBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.first;
      CheckedTextView first = ViewBindings.findChildViewById(view, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      CheckedTextView second = ViewBindings.findChildViewById(view, id);
      if (second == null) {
        break missingId;
      }

      return new CheckedOptionsBinding(view, first, second);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The layout is inflated straight into the parent, which then serves as the root.
  @NonNull
  public static CheckedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent's
    // children in order, so a view with the same ID that was already in parent would be found
    // first.
    inflater.inflate(R.layout.checked_options, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
