/*
 * Binds a layout whose root is itself the image view. bind casts the root once and stores it as
 * both rootView and imageView, so getRoot and imageView return the same object.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;


public final class SingleImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private SingleImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageViewBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException named rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here; a root that is not an ImageView throws ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new SingleImageViewBinding((ImageView) rootView, imageView);
  }
}
