/*
 * Binds a LinearLayout root and one nested LinearLayout, which is found under the header ID and
 * exposed as content. bind throws, naming header, if no descendant has that ID.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;


public final class LinearContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private LinearContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public static LinearContainerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout content = ViewBindings.findChildViewById(view, id);
      if (content == null) {
        break missingId;
      }

      // The passed view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LinearContainerBinding((LinearLayout) view, content);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
