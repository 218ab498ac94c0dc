/*
 * Binds a row whose FrameLayout root holds two text views, two images and an inner
 * ConstraintLayout. There is no inflate method, so callers inflate the row themselves and pass its
 * root to bind. bind fetches the five children in order and throws, naming the first missing ID.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView caption;

  private ItemRowBinding(@NonNull FrameLayout rootView, @NonNull TextView text, @NonNull ImageView image,
      @NonNull ImageView icon, @NonNull ConstraintLayout content, @NonNull TextView caption) {
    this.rootView = rootView;
    this.text = text;
    this.image = image;
    this.icon = icon;
    this.content = content;
    this.caption = caption;
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.text_00a0;
      TextView text = ViewBindings.findChildViewById(view, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.image_05f1;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.icon_07e8;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      // Here the ID rootView belongs to an inner child. The binding's own root is the FrameLayout
      // passed to bind, and content is a separate descendant of it.
      id = R.id.rootView;
      ConstraintLayout content = ViewBindings.findChildViewById(view, id);
      if (content == null) {
        break missingId;
      }

      // caption is filled from titleTextView and text from text_00a0; the field that receives each
      // view is fixed by these lines, not by the IDs' names.
      id = R.id.titleTextView;
      TextView caption = ViewBindings.findChildViewById(view, id);
      if (caption == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ItemRowBinding((FrameLayout) view, text, image, icon, content, caption);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
