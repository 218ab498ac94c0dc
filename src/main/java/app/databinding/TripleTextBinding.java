/*
 * Gives typed access to three text views; inflate requires a parent, and bind checks for all three
 * ids before building the instance.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;


public final class TripleTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView diningMethodLabel;

  @NonNull
  public final TextView diningMethodSecondLine;

  @NonNull
  public final TextView diningMethodValue;

  private TripleTextBinding(@NonNull View rootView, @NonNull TextView diningMethodLabel,
      @NonNull TextView diningMethodSecondLine, @NonNull TextView diningMethodValue) {
    this.rootView = rootView;
    this.diningMethodLabel = diningMethodLabel;
    this.diningMethodSecondLine = diningMethodSecondLine;
    this.diningMethodValue = diningMethodValue;
  }

  @NonNull
  public static TripleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, which then serves as the binding root.
    inflater.inflate(R.layout.triple_text, parent);
    return bind(parent);
  }

  /**
   * Each id is looked up in turn; the first absent one stops the search and its resource name goes
   * into the exception.
   */
  @NonNull
  public static TripleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dining_method_label;
      TextView diningMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (diningMethodLabel == null) {
        break missingId;
      }

      id = R.id.dining_method_second_line;
      TextView diningMethodSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (diningMethodSecondLine == null) {
        break missingId;
      }

      id = R.id.dining_method_value;
      TextView diningMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (diningMethodValue == null) {
        break missingId;
      }

      return new TripleTextBinding(rootView, diningMethodLabel, diningMethodSecondLine,
          diningMethodValue);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the parent passed to inflate, or the view given to bind, not a view created from the
   * layout itself.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
