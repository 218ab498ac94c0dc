/*
 * Binds a payment option row: a ConstraintLayout root with a guideline, an option image, an option
 * name and a badge image. inflate creates the row from row_dallevia_payment_option and passes it
 * to bind. bind resolves the four children by ID and throws naming the first one missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velrerex.dallevia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final ImageView selectedOptionBadge;

  /**
   * optionImage and selectedOptionBadge are both ImageView, so swapping those arguments would
   * compile and exchange the two images.
   */
  private PaymentOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView optionImage, @NonNull TextView optionName,
      @NonNull ImageView selectedOptionBadge) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.optionImage = optionImage;
    this.optionName = optionName;
    this.selectedOptionBadge = selectedOptionBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, the row is added to parent only after inflation, and the binding
   * returned is built the same way in both cases.
   */
  @NonNull
  public static PaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the row's own root rather than
    // parent, which is the view bind needs. Passing parent still lets the row's layout params be
    // built from it.
    View root = inflater.inflate(R.layout.row_dallevia_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      // The guideline is required too, so a layout without R.id.guideline fails here before any
      // option view is checked.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.optionImage;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.optionName;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.selectedOptionBadge;
      ImageView selectedOptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (selectedOptionBadge == null) {
        break missingId;
      }

      return new PaymentOptionBinding((ConstraintLayout) rootView, guideline, optionImage,
          optionName, selectedOptionBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
