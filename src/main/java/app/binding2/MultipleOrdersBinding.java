/*
 * Wraps a ConstraintLayout that holds a nested live-order widget, a background view and a counter
 * text. bind is the only factory. It finds the child with id item and binds that child through
 * LiveOrderWidgetBinding.bind, reuses the root itself as container, then finds the background and
 * the counter. It throws on the first absent id.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.postorder.R;


public final class MultipleOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding for the child view with id item, not the raw View.
   */
  @NonNull
  public final LiveOrderWidgetBinding item;

  /**
   * This is the same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View multipleOrdersBackground;

  @NonNull
  public final TextView multipleOrdersCounter;

  private MultipleOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveOrderWidgetBinding item, @NonNull ConstraintLayout container,
      @NonNull View multipleOrdersBackground, @NonNull TextView multipleOrdersCounter) {
    this.rootView = rootView;
    this.item = item;
    this.container = container;
    this.multipleOrdersBackground = multipleOrdersBackground;
    this.multipleOrdersCounter = multipleOrdersCounter;
  }

  @NonNull
  public static MultipleOrdersBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws surfaces even
      // when the background or the counter is also absent.
      LiveOrderWidgetBinding binditem = LiveOrderWidgetBinding.bind(item);

      // The root is not looked up by id; the root itself is reused as container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.multiple_orders_background;
      View multipleOrdersBackground = ViewBindings.findChildViewById(rootView, id);
      if (multipleOrdersBackground == null) {
        break missingId;
      }

      id = R.id.multiple_orders_counter;
      TextView multipleOrdersCounter = ViewBindings.findChildViewById(rootView, id);
      if (multipleOrdersCounter == null) {
        break missingId;
      }

      return new MultipleOrdersBinding((ConstraintLayout) rootView, binditem, container,
          multipleOrdersBackground, multipleOrdersCounter);
    }
    // The message names the first absent id, checked in the order item,
    // multiple_orders_background, multiple_orders_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
