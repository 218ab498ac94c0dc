/*
 * Wraps a banner layout's root ConstraintLayout and its eight required children in one object: two
 * images, two texts and four guidelines. Callers either pass an existing view tree to bind, or
 * call inflate, which builds the layout and then calls bind. bind looks up each child by ID in a
 * fixed order and returns a binding only when all eight are found. Otherwise it throws, naming the
 * first missing ID. The private constructor sets every field once.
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
import androidx.constraintlayout.widget.Guideline;

import com.velrerex.android.web.R;


public final class BannerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Guideline subtitleGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline iconGuideline;

  private BannerBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull Guideline imageGuideline, @NonNull TextView subtitle,
      @NonNull Guideline subtitleGuideline, @NonNull TextView title,
      @NonNull Guideline titleGuideline, @NonNull ImageView icon,
      @NonNull Guideline iconGuideline) {
    this.rootView = rootView;
    this.image = image;
    this.imageGuideline = imageGuideline;
    this.subtitle = subtitle;
    this.subtitleGuideline = subtitleGuideline;
    this.title = title;
    this.titleGuideline = titleGuideline;
    this.icon = icon;
    this.iconGuideline = iconGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding2 bind(@NonNull View view) {
    // The four guidelines are held as plain View and cast to Guideline only when the binding is
    // built, so a wrong type at those IDs throws ClassCastException at construction. The typed
    // locals fail at their own assignment instead.
    View imageGuideline;
    View subtitleGuideline;
    View titleGuideline;
    View iconGuideline;
    int id;
    missingId: {
      id = R.id.image_0146;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_guideline;
      imageGuideline = ViewBindings.findChildViewById(view, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.description;
      TextView subtitle = ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_guideline;
      subtitleGuideline = ViewBindings.findChildViewById(view, id);
      if (subtitleGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_guideline;
      titleGuideline = ViewBindings.findChildViewById(view, id);
      if (titleGuideline == null) {
        break missingId;
      }

      id = R.id.icon_0d8d;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_guideline;
      iconGuideline = ViewBindings.findChildViewById(view, id);
      if (iconGuideline == null) {
        break missingId;
      }

      // The root cast assumes the caller passed the layout's root view; any view that is not a
      // ConstraintLayout throws ClassCastException here, even after all eight lookups succeeded.
      return new BannerBinding2((ConstraintLayout) view, image, (Guideline) imageGuideline,
          subtitle, (Guideline) subtitleGuideline, title, (Guideline) titleGuideline, icon,
          (Guideline) iconGuideline);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and it throws its own exception if the ID is not a
    // known resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false inflates without attaching, so parent only supplies layout parameters for the
    // root and bind always receives the layout's own root. A true attachToParent then adds the
    // root explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
