/*
 * Binds the three_text layout, a ConstraintLayout root with three TextViews. inflate builds the
 * tree and passes its root to bind, which resolves the three in order and throws a
 * NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ThreeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id endStrokeText.
   */
  @NonNull
  public final TextView desc;

  /**
   * Filled from the view with id endText.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * Filled from the view with id startText.
   */
  @NonNull
  public final TextView title;

  /**
   * All three text parameters share the TextView type, so the compiler does not check their
   * positions: desc, then subtitle, then title.
   */
  private ThreeTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; attachToParent true adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.three_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    missingId: {
      // If endText and startText are both absent, endText is reported because it is checked before
      // startText.
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.endStrokeText);
      if (desc == null) {
        id = R.id.endStrokeText;
        break missingId;
      }

      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.endText);
      if (subtitle == null) {
        id = R.id.endText;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.startText);
      if (title == null) {
        id = R.id.startText;
        break missingId;
      }

      return new ThreeTextBinding((ConstraintLayout) rootView, desc, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
