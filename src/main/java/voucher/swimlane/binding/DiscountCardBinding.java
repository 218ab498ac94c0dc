/*
 * Collects typed references to the seven required children of an existing card view and checks
 * each one, so a successful bind yields a binding whose public fields are all non-null. bind is
 * the only way in, and getRoot then returns the same root, typed as MaterialCardView.
 */
package voucher.swimlane.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.voucher_swimlane.R;

/**
 * Binds an existing card view whose root is a MaterialCardView. It has no inflate, so it is used
 * on views already in a hierarchy, such as the included item in RalviRenDetailsBinding.
 */
public final class DiscountCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final TextView discountAction;

  @NonNull
  public final TextView discountDetail;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final View halfCircleEnd;

  @NonNull
  public final View halfCircleStart;

  @NonNull
  public final ImageView hplusLogo;

  private DiscountCardBinding(@NonNull MaterialCardView rootView, @NonNull View dashedLine,
      @NonNull TextView discountAction, @NonNull TextView discountDetail,
      @NonNull TextView discountTitle, @NonNull View halfCircleEnd, @NonNull View halfCircleStart,
      @NonNull ImageView hplusLogo) {
    this.rootView = rootView;
    this.dashedLine = dashedLine;
    this.discountAction = discountAction;
    this.discountDetail = discountDetail;
    this.discountTitle = discountTitle;
    this.halfCircleEnd = halfCircleEnd;
    this.halfCircleStart = halfCircleStart;
    this.hplusLogo = hplusLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.dashedLine;
      // findChildViewById searches the children of rootView and not rootView itself, so the card
      // root can never satisfy one of these ids.
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.discount_action;
      TextView discountAction = ViewBindings.findChildViewById(rootView, id);
      if (discountAction == null) {
        break missingId;
      }

      id = R.id.discount_detail;
      TextView discountDetail = ViewBindings.findChildViewById(rootView, id);
      if (discountDetail == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.halfCircleEnd;
      View halfCircleEnd = ViewBindings.findChildViewById(rootView, id);
      if (halfCircleEnd == null) {
        break missingId;
      }

      id = R.id.halfCircleStart;
      View halfCircleStart = ViewBindings.findChildViewById(rootView, id);
      if (halfCircleStart == null) {
        break missingId;
      }

      id = R.id.hplus_logo;
      ImageView hplusLogo = ViewBindings.findChildViewById(rootView, id);
      if (hplusLogo == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found, so a root that is not a
      // MaterialCardView fails here with a ClassCastException instead of the missing-view message.
      return new DiscountCardBinding((MaterialCardView) rootView, dashedLine, discountAction,
          discountDetail, discountTitle, halfCircleEnd, halfCircleStart, hplusLogo);
    }
    // id still holds the last id tried, which is the one that failed. For example, if dashedLine,
    // discount_action and discount_detail resolve but discount_title does not, the break leaves id
    // at R.id.discount_title and the last three ids are never looked up. getResourceName turns the
    // id into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what keeps the non-null guarantee on every public
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
