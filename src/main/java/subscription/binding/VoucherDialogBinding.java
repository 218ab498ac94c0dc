/*
 * Binds the voucher dialog layout: a ConstraintLayout root with a back image, dialog and voucher
 * titles, and a VouchersCellView. It also holds label and value text views for subscription fee,
 * discount and total, a continue button and a bottom spacer. inflate builds the tree and hands it
 * to bind, which resolves the twelve children in a fixed order and throws NullPointerException
 * naming the first missing id. All fields are final and public, so the views can be read directly
 * after one bind.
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
import com.velrerex.subscription.R;
import com.velrerex.subscription.vouchers.VouchersCellView;

public final class VoucherDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so any view type under the bottomSpace id is accepted.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvSubscriptionFee;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVoucherTitle;

  /**
   * Typed as VouchersCellView, so the layout must place that class or a subclass under
   * voucher_cell. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final VouchersCellView voucherCell;

  /**
   * Private, so bind is the only creator. It passes the root, cast to ConstraintLayout, plus each
   * child it found.
   */
  private VoucherDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpace,
      @NonNull MaterialButton btnContinue, @NonNull TextView discountPrice, @NonNull ImageView ivBack,
      @NonNull TextView subscriptionPrice, @NonNull TextView totalPrice,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDiscount,
      @NonNull TextView tvSubscriptionFee, @NonNull TextView tvTotal,
      @NonNull TextView tvVoucherTitle, @NonNull VouchersCellView voucherCell) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.btnContinue = btnContinue;
    this.discountPrice = discountPrice;
    this.ivBack = ivBack;
    this.subscriptionPrice = subscriptionPrice;
    this.totalPrice = totalPrice;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDiscount = tvDiscount;
    this.tvSubscriptionFee = tvSubscriptionFee;
    this.tvTotal = tvTotal;
    this.tvVoucherTitle = tvVoucherTitle;
    this.voucherCell = voucherCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens in the addView step.
    // That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hplus_voucher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the field order. If only voucher_cell is missing, all eleven earlier
    // lookups succeed and the exception names voucher_cell.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      // iv_back is also looked up by the header binding. Each lookup searches only under the given
      // rootView, so the two do not clash.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_subscription_fee;
      TextView tvSubscriptionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionFee == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.voucher_cell;
      VouchersCellView voucherCell = ViewBindings.findChildViewById(rootView, id);
      if (voucherCell == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-id exception.
      return new VoucherDialogBinding((ConstraintLayout) rootView, bottomSpace, btnContinue,
          discountPrice, ivBack, subscriptionPrice, totalPrice, tvDialogTitle, tvDiscount,
          tvSubscriptionFee, tvTotal, tvVoucherTitle, voucherCell);
    }
    // Resolves the numeric id to its resource name, so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
