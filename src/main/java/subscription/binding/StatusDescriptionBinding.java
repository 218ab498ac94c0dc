/*
 * Wraps a FrameLayout holder and the single TextView under R.id.statusDescription. SavingsBinding
 * builds one from its statusDescViewHolder child.
 */
package subscription.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.subscription.R;

public final class StatusDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView description;

  private StatusDescriptionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDescriptionBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a holder that is not a FrameLayout throws ClassCastException
    // rather than the missing-view exception.
    FrameLayout container = (FrameLayout) rootView;

    // Declared outside the labelled block so the throw below can resolve the id that failed.
    int id;
    missingId: {
      id = R.id.statusDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new StatusDescriptionBinding((FrameLayout) rootView, container, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
