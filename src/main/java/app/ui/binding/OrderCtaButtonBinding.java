/*
 * Binds the order call-to-action button layout, which has three text views for the start text, the
 * end text and an end stroke text under a ConstraintLayout root. inflate creates the layout and
 * delegates to bind. bind looks up each text by ID and throws, naming the first ID not found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.R;

public final class OrderCtaButtonBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView endStrokeText;

  @androidx.annotation.NonNull
  public final android.widget.TextView endText;

  @androidx.annotation.NonNull
  public final android.widget.TextView startText;

  private OrderCtaButtonBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView endStrokeText,
      @androidx.annotation.NonNull android.widget.TextView endText,
      @androidx.annotation.NonNull android.widget.TextView startText) {
    this.rootView = rootView;
    this.endStrokeText = endStrokeText;
    this.endText = endText;
    this.startText = startText;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Succeeds only when all three texts are present, so callers can use every public field without
   * a null check.
   */
  @androidx.annotation.NonNull
  public static OrderCtaButtonBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // The check order is endStrokeText, endText, startText. When several are missing, the message
    // reports the earliest one in that order.
    missingId: {
      id = R.id.endStrokeText;
      android.widget.TextView endStrokeText = ViewBindings.findChildViewById(rootView, id);
      if (endStrokeText == null) {
        break missingId;
      }

      id = R.id.endText;
      android.widget.TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.startText;
      android.widget.TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new OrderCtaButtonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          endStrokeText, endText, startText);
    }
    // id still holds the ID of the failed lookup, and it is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static OrderCtaButtonBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the button root; addView
    // attaches it only when attachToParent is set.
    android.view.View root = inflater.inflate(R.layout.view_order_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
