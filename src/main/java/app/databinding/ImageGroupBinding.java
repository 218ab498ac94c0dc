/*
 * Binds the image_group layout: a ConstraintLayout root, an AppCompatImageView, a ConstraintLayout
 * Group and a label TextView. inflate builds the tree and passes its root to bind, which checks
 * three children in order and throws a NullPointerException naming the first absent id.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


public final class ImageGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id banner_image.
   */
  @NonNull
  public final AppCompatImageView crestImage;

  /**
   * Not looked up: it is the root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout gptbadge;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView labelText;

  private ImageGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crestImage, @NonNull ConstraintLayout gptbadge,
      @NonNull Group group, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.crestImage = crestImage;
    this.gptbadge = gptbadge;
    this.group = group;
    this.labelText = labelText;
  }

  @NonNull
  public static ImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back for bind; attachToParent true then
    // adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.image_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGroupBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    missingId: {
      AppCompatImageView crestImage = ViewBindings.findChildViewById(rootView, R.id.banner_image);
      if (crestImage == null) {
        id = R.id.banner_image;
        break missingId;
      }

      // A Group is a ConstraintLayout helper, found by id like any other child.
      Group group = ViewBindings.findChildViewById(rootView, R.id.group_01fb);
      if (group == null) {
        id = R.id.group_01fb;
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout but holds
      // banner_image and group_01fb throws ClassCastException before label_text_0d66 is checked.
      ConstraintLayout gptbadge = (ConstraintLayout) rootView;

      TextView labelText = ViewBindings.findChildViewById(rootView, R.id.label_text_0d66);
      if (labelText == null) {
        id = R.id.label_text_0d66;
        break missingId;
      }

      return new ImageGroupBinding((ConstraintLayout) rootView, crestImage, gptbadge, group,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
