package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velrerex.android.web.v6.screens.preorder.screen.menu.view.RalviRenBadgeView;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;
import com.velrerex.hs_core_ui.menu.view.MenuItemPriceView;
import com.instabug.all.R;


/**
 * Binding for a menu item row with a discount badge, price, note, image, texts and two dividers.
 * All fourteen views are required.
 */
public final class MenuItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group badgeGroup;

  @NonNull
  public final RalviRenBadgeView discountBadge;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LabeledTextView note;

  @NonNull
  public final MenuItemPriceView price;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  private MenuItemBinding2(@NonNull ConstraintLayout rootView, @NonNull Group badgeGroup,
      @NonNull RalviRenBadgeView discountBadge, @NonNull TextView discountText,
      @NonNull Group group, @NonNull ImageView image, @NonNull ImageView badgeIcon,
      @NonNull LabeledTextView note, @NonNull MenuItemPriceView price, @NonNull TextView badgeText,
      @NonNull TextView extra, @NonNull TextView label, @NonNull View divider,
      @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.badgeGroup = badgeGroup;
    this.discountBadge = discountBadge;
    this.discountText = discountText;
    this.group = group;
    this.image = image;
    this.badgeIcon = badgeIcon;
    this.note = note;
    this.price = price;
    this.badgeText = badgeText;
    this.extra = extra;
    this.label = label;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemBinding2 bind(@NonNull View view) {
    View badgeGroup;
    View discountBadge;
    View note;
    View price;
    View dividerBottom;
    int id;
    // The lookup order decides which id the exception names when several views are absent.
    missingId: {
      id = 2131362255;
      badgeGroup = ViewBindings.findChildViewById(view, id);
      if (badgeGroup == null) {
        break missingId;
      }

      id = 2131362256;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // The divider id comes from the imported library R class, not a literal.
      id = R.id.divider;
      // The divider is never cast, so any view type satisfies this lookup.
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363607;
      TextView discountText = (TextView) ViewBindings.findChildViewById(view, id);
      if (discountText == null) {
        break missingId;
      }

      id = 2131363608;
      // dividerBottom also stays an untyped View.
      dividerBottom = ViewBindings.findChildViewById(view, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131363611;
      Group group = (Group) ViewBindings.findChildViewById(view, id);
      if (group == null) {
        break missingId;
      }

      id = 2131363901;
      // The badge, price and note are held as plain Views and cast to their own types only in the
      // constructor call. A mismatched type there throws ClassCastException instead of the
      // missing-view error.
      discountBadge = ViewBindings.findChildViewById(view, id);
      if (discountBadge == null) {
        break missingId;
      }

      id = 2131363905;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(view, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131363906;
      ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363907;
      TextView extra = (TextView) ViewBindings.findChildViewById(view, id);
      if (extra == null) {
        break missingId;
      }

      id = 2131363909;
      price = ViewBindings.findChildViewById(view, id);
      if (price == null) {
        break missingId;
      }

      id = 2131364175;
      note = ViewBindings.findChildViewById(view, id);
      if (note == null) {
        break missingId;
      }

      id = 2131365345;
      TextView label = (TextView) ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws.
      return new MenuItemBinding2((ConstraintLayout) view, (Group) badgeGroup,
          (RalviRenBadgeView) discountBadge, discountText, group, image, badgeIcon,
          (LabeledTextView) note, (MenuItemPriceView) price, badgeText, extra, label, divider,
          dividerBottom);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MenuItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row root itself, and attaching happens afterwards. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131559259, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
