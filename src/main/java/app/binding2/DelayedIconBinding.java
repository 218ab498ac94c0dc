/*
 * Wraps a FrameLayout whose required children are an icon, a message text and a ConstraintLayout
 * background. Only bind() is offered, so the caller must supply a view that already holds these
 * children.
 */
package app.binding2;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.postorder.R;

public final class DelayedIconBinding implements androidx.viewbinding.ViewBinding {

  private final FrameLayout rootView;
  public final ImageView delayedIcon;
  public final TextView delayedMessage;
  public final ConstraintLayout delayedUiBackground;

  private DelayedIconBinding(FrameLayout rootView,
      ImageView delayedIcon,
      TextView delayedMessage,
      ConstraintLayout delayedUiBackground) {
    this.rootView = rootView;
    this.delayedIcon = delayedIcon;
    this.delayedMessage = delayedMessage;
    this.delayedUiBackground = delayedUiBackground;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Checks delayedIcon, then delayedMessage, then delayedUiBackground. The first null leaves its
   * id in id, and the exception reports that id's resource name. A root that is not a FrameLayout
   * fails at the cast.
   */
  public static DelayedIconBinding bind(@NonNull View rootView) {
    int id = R.id.delayedIcon;
    ImageView delayedIcon = ViewBindings.findChildViewById(rootView, id);
    if (delayedIcon != null) {
      id = R.id.delayedMessage;
      TextView delayedMessage = ViewBindings.findChildViewById(rootView, id);
      if (delayedMessage != null) {
        id = R.id.delayedUiBackground;
        ConstraintLayout delayedUiBackground = ViewBindings.findChildViewById(rootView, id);
        if (delayedUiBackground != null) {
          return new DelayedIconBinding((FrameLayout) rootView, delayedIcon, delayedMessage, delayedUiBackground);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
