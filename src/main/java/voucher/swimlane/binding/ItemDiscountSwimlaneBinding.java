/*
 * Gives typed access to the item_discount_swimlane card layout, either by inflating it or by
 * binding a view already built from it. It checks the same seven child ids, with the same view
 * types, as DiscountCardBinding. A successful bind leaves every public field non-null, and a
 * missing child ends in a NullPointerException naming that id.
 */
package voucher.swimlane.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.voucher_swimlane.R;

public final class ItemDiscountSwimlaneBinding implements ViewBinding {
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

  private ItemDiscountSwimlaneBinding(@NonNull MaterialCardView rootView,
      @NonNull View dashedLine, @NonNull TextView discountAction,
      @NonNull TextView discountDetail, @NonNull TextView discountTitle,
      @NonNull View halfCircleEnd, @NonNull View halfCircleStart, @NonNull ImageView hplusLogo) {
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
  public static ItemDiscountSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent lets the inflater build layout
    // params for the parent's type without adding the view yet; the add happens only on the next
    // line.
    View root = inflater.inflate(R.layout.item_discount_swimlane, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated view goes through the same checks as any other view, so a layout
    // missing one of the ids fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static ItemDiscountSwimlaneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.dashedLine;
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

      // The root must be a MaterialCardView. The cast is reached only after all seven children
      // were found, so a wrong root type surfaces as a ClassCastException.
      return new ItemDiscountSwimlaneBinding((MaterialCardView) rootView, dashedLine,
          discountAction, discountDetail, discountTitle, halfCircleEnd, halfCircleStart, hplusLogo);
    }
    // For example, if only hplus_logo is missing, the six earlier lookups succeed, id ends as
    // R.id.hplus_logo, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
