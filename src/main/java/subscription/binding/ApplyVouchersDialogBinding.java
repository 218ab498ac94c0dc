/*
 * Holds typed references to the views of the hplus_apply_voucher_dialog layout, so dialog code can
 * reach them without its own lookups. inflate builds the view tree from that layout, optionally
 * adds it to a parent, and hands it to bind. bind looks up fourteen required children by id in a
 * fixed order. It either returns a binding wrapping them or throws, naming the first id it could
 * not find. An instance keeps no state beyond these final references, all set once in the private
 * constructor.
 */
package subscription.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velrerex.coreui.infocards.HsInfoCard;
import com.velrerex.subscription.R;
import com.velrerex.subscription.vouchers.ApplyVouchersCellView;

public final class ApplyVouchersDialogBinding implements ViewBinding {
  /**
   * This is the layout root passed to bind and returned by getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  /**
   * Bound from R.id.btnContinue. Several fields differ from their layout ids, such as backButton
   * from iv_back and the tv_ prefixed text views, so search the layout by id, not by field name.
   */
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView subscriptionFee;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView voucherTitle;

  @NonNull
  public final ApplyVouchersCellView voucherCell;

  @NonNull
  public final HsInfoCard voucherNote;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * passed its null check.
   */
  private ApplyVouchersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull MaterialButton continueButton,
      @NonNull TextView discountPrice, @NonNull ImageView backButton,
      @NonNull ConstraintLayout loadingView, @NonNull TextView subscriptionPrice,
      @NonNull TextView totalPrice, @NonNull TextView dialogTitle, @NonNull TextView discount,
      @NonNull TextView subscriptionFee, @NonNull TextView total, @NonNull TextView voucherTitle,
      @NonNull ApplyVouchersCellView voucherCell, @NonNull HsInfoCard voucherNote) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.continueButton = continueButton;
    this.discountPrice = discountPrice;
    this.backButton = backButton;
    this.loadingView = loadingView;
    this.subscriptionPrice = subscriptionPrice;
    this.totalPrice = totalPrice;
    this.dialogTitle = dialogTitle;
    this.discount = discount;
    this.subscriptionFee = subscriptionFee;
    this.total = total;
    this.voucherTitle = voucherTitle;
    this.voucherCell = voucherCell;
    this.voucherNote = voucherNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the descendants of rootView, not rootView itself. The first null breaks
   * out of the labelled block to the throw below, and the return inside the block is the only way
   * to skip that throw. The lookup order decides which id is reported when several are absent: if
   * both btnContinue and voucherNote are missing, the message names btnContinue.
   */
  @NonNull
  public static ApplyVouchersDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.subscription_price;
      TextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.tv_subscription_fee;
      TextView subscriptionFee = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFee == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      id = R.id.voucher_cell;
      // The element type comes from this assignment, so a view under voucher_cell that is not an
      // ApplyVouchersCellView throws ClassCastException here instead of the missing-view
      // exception.
      ApplyVouchersCellView voucherCell = ViewBindings.findChildViewById(rootView, id);
      if (voucherCell == null) {
        break missingId;
      }

      id = R.id.voucherNote;
      HsInfoCard voucherNote = ViewBindings.findChildViewById(rootView, id);
      if (voucherNote == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups were non-null. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ApplyVouchersDialogBinding((ConstraintLayout) rootView, bottomSpace,
          continueButton, discountPrice, backButton, loadingView, subscriptionPrice, totalPrice,
          dialogTitle, discount, subscriptionFee, total, voucherTitle, voucherCell, voucherNote);
    }
    // id still holds the failed lookup's value, so getResourceName turns it into the
    // package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachment forced off, so the parent only supplies layout parameters, then adds
   * the root itself when asked. Passing attachToParent as true requires a non-null parent, since
   * addView is called on it directly.
   */
  @NonNull
  public static ApplyVouchersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hplus_apply_voucher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
