/*
 * Binds the stats_row layout: a LinearLayout root with four TextViews, an AppCompatImageView and
 * an ImageButton. Both inflate overloads end in bind, which finds six children in order and stops
 * at the first missing ID. Field names differ from the IDs they come from, so bind decides which
 * view each TextView field holds.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public final class StatsRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Four parameters are TextViews, in the order caption, subtitle, title, value; a misordered call
   * from bind still compiles and binds the wrong text views.
   */
  private StatsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView captionText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull TextView valueText,
      @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout params built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // captionText holds amount, subtitleText holds currency, titleText holds label and valueText
      // holds savingMemo.
      id = R.id.amount;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image_075d;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.savingMemo;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.close_button_0d85;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so with several missing views and a
      // wrong root, the first missing ID is reported; that is amount if it is absent.
      return new StatsRowBinding((LinearLayout) rootView, captionText, subtitleText, titleText,
          iconImage, valueText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
