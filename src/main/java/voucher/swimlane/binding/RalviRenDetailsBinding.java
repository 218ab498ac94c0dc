/*
 * Binds the bottom_sheet_menu_discount_details layout, which has fourteen required children under
 * a ConstraintLayout root. One of those children is wrapped in a nested DiscountCardBinding rather
 * than held as a plain view. inflate creates the layout and passes it to bind, and bind looks the
 * children up in a fixed order, stopping at the first one missing. A binding returned from either
 * method therefore has every field set, including the inner card's own seven views.
 */
package voucher.swimlane.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.voucher_swimlane.R;

public final class RalviRenDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final LinearLayout expiryContainer;

  @NonNull
  public final TextView headerText;

  /**
   * This banner is an androidx CardView, unlike the nested card, whose root must be a
   * MaterialCardView.
   */
  @NonNull
  public final CardView infoBanner;

  @NonNull
  public final TextView infoTitle;

  /**
   * This field holds a nested binding rather than a View. The card's children are reached as
   * itemBinding.discountTitle and so on, and the card root through itemBinding.getRoot().
   */
  @NonNull
  public final DiscountCardBinding itemBinding;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final LinearLayout maxContainer;

  @NonNull
  public final TextView minText;

  @NonNull
  public final LinearLayout minContainer;

  @NonNull
  public final TextView titleText;

  private RalviRenDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView closeButton, @NonNull View divider,
      @NonNull TextView expiryText, @NonNull LinearLayout expiryContainer,
      @NonNull TextView headerText, @NonNull CardView infoBanner, @NonNull TextView infoTitle,
      @NonNull DiscountCardBinding itemBinding, @NonNull TextView maxText,
      @NonNull LinearLayout maxContainer, @NonNull TextView minText,
      @NonNull LinearLayout minContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.closeButton = closeButton;
    this.divider = divider;
    this.expiryText = expiryText;
    this.expiryContainer = expiryContainer;
    this.headerText = headerText;
    this.infoBanner = infoBanner;
    this.infoTitle = infoTitle;
    this.itemBinding = itemBinding;
    this.maxText = maxText;
    this.maxContainer = maxContainer;
    this.minText = minText;
    this.minContainer = minContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalviRenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_menu_discount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalviRenDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.menu_discount_details_bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_expiry;
      TextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_expiry_container;
      LinearLayout expiryContainer = ViewBindings.findChildViewById(rootView, id);
      if (expiryContainer == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_info_banner;
      CardView infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_item;
      // Only the included card's own root is found here; its inner children are checked by
      // DiscountCardBinding.bind on the next step.
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException, naming the inner id such as
      // discount_title, if the card lacks a child. It throws a ClassCastException if the card root
      // is not a MaterialCardView. It runs before the max, min and title lookups, so a gap in the
      // inner card is reported even when one of those later ids is also missing.
      DiscountCardBinding itemBinding = DiscountCardBinding.bind(itemView);

      id = R.id.menu_discount_details_max;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_max_container;
      LinearLayout maxContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxContainer == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_min;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_min_container;
      LinearLayout minContainer = ViewBindings.findChildViewById(rootView, id);
      if (minContainer == null) {
        break missingId;
      }

      id = R.id.menu_discount_details_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and the nested bind have succeeded. The cast then
      // requires the root itself to be a ConstraintLayout.
      return new RalviRenDetailsBinding((ConstraintLayout) rootView, bottomContainer,
          closeButton, divider, expiryText, expiryContainer, headerText, infoBanner, infoTitle,
          itemBinding, maxText, maxContainer, minText, minContainer, titleText);
    }
    // id is the first missing id in lookup order. For example, with menu_discount_details_expiry
    // absent, the checks before it pass, the break leaves id at that value, and the message names
    // menu_discount_details_expiry even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
