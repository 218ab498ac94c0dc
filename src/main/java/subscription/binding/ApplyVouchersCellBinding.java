/*
 * Binds the voucher-entry cell layout to typed fields. inflate builds the view tree from
 * apply_vouchers_cell_view, optionally adds it to a parent, then hands the root to bind. bind
 * looks up ten child views by id in a fixed order. It either builds a holder of them all or throws
 * naming the first id it could not find. Callers read the public fields to drive the cell and use
 * getRoot to place the ConstraintLayout root.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.subscription.R;


/**
 * Every field is final and set once in the private constructor, and only bind calls that
 * constructor, so an instance exists only when every required view was found.
 */
public final class ApplyVouchersCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appliedText;

  @NonNull
  public final Group appliedVoucherGroup;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText voucherInput;

  @NonNull
  public final ImageView voucherInputClear;

  @NonNull
  public final MaterialCardView vouchersCellViewContainer;

  private ApplyVouchersCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appliedText, @NonNull Group appliedVoucherGroup,
      @NonNull ImageView checkMark, @NonNull TextView errorMessage, @NonNull ImageView logo,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull EditText voucherInput,
      @NonNull ImageView voucherInputClear,
      @NonNull MaterialCardView vouchersCellViewContainer) {
    this.rootView = rootView;
    this.appliedText = appliedText;
    this.appliedVoucherGroup = appliedVoucherGroup;
    this.checkMark = checkMark;
    this.errorMessage = errorMessage;
    this.logo = logo;
    this.subtitle = subtitle;
    this.title = title;
    this.voucherInput = voucherInput;
    this.voucherInputClear = voucherInputClear;
    this.vouchersCellViewContainer = vouchersCellViewContainer;
  }

  @NonNull
  public static ApplyVouchersCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters and the
    // branch below decides whether to add the view; parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.apply_vouchers_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyVouchersCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, and id
    // always holds the last id tried; for example, if title is absent, the break happens right
    // after id is set to R.id.title, so the message names that resource.
    missingId: {
      id = R.id.appliedText;
      TextView appliedText = ViewBindings.findChildViewById(rootView, id);
      if (appliedText == null) {
        break missingId;
      }

      id = R.id.appliedVoucherGroup;
      Group appliedVoucherGroup = ViewBindings.findChildViewById(rootView, id);
      if (appliedVoucherGroup == null) {
        break missingId;
      }

      id = R.id.checkMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voucher_input;
      EditText voucherInput = ViewBindings.findChildViewById(rootView, id);
      if (voucherInput == null) {
        break missingId;
      }

      id = R.id.voucher_input_clear;
      ImageView voucherInputClear = ViewBindings.findChildViewById(rootView, id);
      if (voucherInputClear == null) {
        break missingId;
      }

      id = R.id.vouchersCellViewContainer;
      MaterialCardView vouchersCellViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (vouchersCellViewContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ApplyVouchersCellBinding((ConstraintLayout) rootView, appliedText,
          appliedVoucherGroup, checkMark, errorMessage, logo, subtitle, title, voucherInput,
          voucherInputClear, vouchersCellViewContainer);
    }
    // getResourceName turns the numeric id into its full resource name so the thrown message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
