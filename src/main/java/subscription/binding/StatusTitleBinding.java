/*
 * Wraps a FrameLayout holder and its one TextView under R.id.statusTitle. SavingsBinding creates
 * it from the statusViewHolder child.
 */
package subscription.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.subscription.R;

public final class StatusTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout again, stored under a second, public name alongside the private rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  private StatusTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusTitleBinding bind(@NonNull View rootView) {
    // A holder that is not a FrameLayout fails this cast with ClassCastException before
    // statusTitle is searched.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.statusTitle;
      // Only descendants of the holder are searched, so the holder itself carrying
      // R.id.statusTitle would not satisfy this lookup.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StatusTitleBinding((FrameLayout) rootView, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
