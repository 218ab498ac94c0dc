/*
 * Binds a card whose CardView root holds fifteen required children. These are nine text views, an
 * image, a chip group, a ConstraintLayout Group and three plain views. bind fetches each child by
 * ID and returns the binding only when every one is present; otherwise it throws with the name of
 * the first missing ID. inflate builds the card unattached, optionally adds it to parent, and
 * binds it.
 */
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.velrerex.android.web.R;

import com.google.android.material.chip.ChipGroup;


public final class ProductCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ChipGroup conditionsContainer;

  @NonNull
  public final TextView details;

  @NonNull
  public final View divider;

  @NonNull
  public final Group minimumValueViewGroup;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView redeem;

  @NonNull
  public final TextView redeemed;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView footer;

  private ProductCardBinding(@NonNull CardView rootView, @NonNull TextView badge, @NonNull ChipGroup conditionsContainer,
      @NonNull TextView details, @NonNull View divider, @NonNull Group minimumValueViewGroup,
      @NonNull View footerDivider, @NonNull View header, @NonNull ImageView image,
      @NonNull TextView info, @NonNull TextView redeem, @NonNull TextView redeemed,
      @NonNull TextView subtitle, @NonNull TextView extra, @NonNull TextView note,
      @NonNull TextView footer) {
    this.rootView = rootView;
    this.badge = badge;
    this.conditionsContainer = conditionsContainer;
    this.details = details;
    this.divider = divider;
    this.minimumValueViewGroup = minimumValueViewGroup;
    this.footerDivider = footerDivider;
    this.header = header;
    this.image = image;
    this.info = info;
    this.redeem = redeem;
    this.redeemed = redeemed;
    this.subtitle = subtitle;
    this.extra = extra;
    this.note = note;
    this.footer = footer;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View view) {
    View header;
    View footerDivider;
    int id;
    missingId: {
      // Lookups run in an order unrelated to the field order; when several IDs are missing, only
      // the first one reached is reported.
      id = R.id.first_row;
      header = ViewBindings.findChildViewById(view, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.action_row;
      ChipGroup conditionsContainer = ViewBindings.findChildViewById(view, id);
      if (conditionsContainer == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.description;
      TextView subtitle = ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tenth_row;
      footerDivider = ViewBindings.findChildViewById(view, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The field that receives each view is fixed by these lines, not by the ID's name: badge
      // comes from header_text, extra from title, note from amount_label and footer from
      // total_text.
      id = R.id.header_text;
      TextView badge = ViewBindings.findChildViewById(view, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(view, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.extra_group;
      // The typed local means a view at extra_group that is not a Group throws ClassCastException
      // at this assignment rather than in the constructor call.
      Group minimumValueViewGroup = ViewBindings.findChildViewById(view, id);
      if (minimumValueViewGroup == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView info = ViewBindings.findChildViewById(view, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.redeem;
      TextView redeem = ViewBindings.findChildViewById(view, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.redeemed;
      TextView redeemed = ViewBindings.findChildViewById(view, id);
      if (redeemed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView extra = ViewBindings.findChildViewById(view, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView note = ViewBindings.findChildViewById(view, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView footer = ViewBindings.findChildViewById(view, id);
      if (footer == null) {
        break missingId;
      }

      // The CardView cast is checked last, so a root of another type throws ClassCastException
      // only after all fifteen lookups have succeeded.
      return new ProductCardBinding((CardView) view, badge, conditionsContainer, details, divider, minimumValueViewGroup,
          footerDivider, header, image, info, redeem, redeemed, subtitle, extra, note, footer);
    }
    // id holds the ID whose lookup failed. getResourceName reports it as package:type/entry and
    // throws its own exception if the ID is not among the resources.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the card, so bind always gets the card's own
    // root. The explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
