/*
 * Binds a savings section made of a ConstraintLayout root, four text views and two nested holders,
 * each holder wrapped in its own binding. Only bind is offered, so the caller supplies an already
 * inflated view. A failure anywhere, including inside the nested StatusDescriptionBinding and
 * StatusTitleBinding binds, surfaces as a NullPointerException naming the missing id.
 */
package subscription.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.subscription.R;

public final class SavingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root once and stores it under
   * both names.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView savingsDescription;

  @NonNull
  public final TextView savingsText;

  @NonNull
  public final TextView savingsTitle;

  @NonNull
  public final TextView savingsValue;

  /**
   * Wraps the view found under R.id.statusDescViewHolder. Its own description field is resolved
   * before this binding is built.
   */
  @NonNull
  public final StatusDescriptionBinding statusDescriptionBinding;

  @NonNull
  public final StatusTitleBinding statusBinding;

  private SavingsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView savingsDescription, @NonNull TextView savingsText,
      @NonNull TextView savingsTitle, @NonNull TextView savingsValue,
      @NonNull StatusDescriptionBinding statusDescriptionBinding,
      @NonNull StatusTitleBinding statusBinding) {
    this.rootView = rootView;
    this.container = container;
    this.savingsDescription = savingsDescription;
    this.savingsText = savingsText;
    this.savingsTitle = savingsTitle;
    this.savingsValue = savingsValue;
    this.statusDescriptionBinding = statusDescriptionBinding;
    this.statusBinding = statusBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes first here, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.savingsDesc;
      TextView savingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (savingsDescription == null) {
        break missingId;
      }

      id = R.id.savingsText;
      TextView savingsText = ViewBindings.findChildViewById(rootView, id);
      if (savingsText == null) {
        break missingId;
      }

      id = R.id.savingsTitle;
      TextView savingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsTitle == null) {
        break missingId;
      }

      id = R.id.savingsValue;
      TextView savingsValue = ViewBindings.findChildViewById(rootView, id);
      if (savingsValue == null) {
        break missingId;
      }

      id = R.id.statusDescViewHolder;
      View statusDescViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusDescViewHolder == null) {
        break missingId;
      }
      // The holder is bound only after its null check. StatusDescriptionBinding.bind casts it to
      // FrameLayout and throws its own missing-view exception if R.id.statusDescription is absent
      // below it; that exception escapes this method unchanged.
      StatusDescriptionBinding statusDescriptionBinding = StatusDescriptionBinding.bind(statusDescViewHolder);

      id = R.id.statusViewHolder;
      View statusViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHolder == null) {
        break missingId;
      }
      // The same pattern applies to the title holder: StatusTitleBinding.bind needs a FrameLayout
      // that contains R.id.statusTitle.
      StatusTitleBinding statusBinding = StatusTitleBinding.bind(statusViewHolder);

      return new SavingsBinding((ConstraintLayout) rootView, container, savingsDescription,
          savingsText, savingsTitle, savingsValue, statusDescriptionBinding, statusBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
