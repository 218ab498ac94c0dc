/*
 * Binds the image_text layout, a ConstraintLayout root holding an ImageView and a TextView.
 * inflate builds the tree and hands its root to bind, which resolves both children or throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding;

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


public final class ImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id image_0102; title below comes from title_0103.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false so inflate returns the layout root rather than parent; when
   * attachToParent is true the root is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are missing, only image_0102 is reported, since it is checked first.
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image_0102);
      if (image == null) {
        id = R.id.image_0102;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title_0103);
      if (title == null) {
        id = R.id.title_0103;
        break missingId;
      }

      return new ImageTextBinding((ConstraintLayout) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
