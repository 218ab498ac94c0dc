/*
 * Binds the views of a card layout whose root is a CardView, exposing fifteen child views as
 * public final fields. There is no inflate method here, so callers inflate the layout themselves
 * and pass its root to bind. bind looks up each view by id in a fixed order that differs from the
 * constructor's parameter order. It stops at the first id with no matching view and throws a
 * NullPointerException naming it. On success it casts the root and hands every view to the private
 * constructor.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.velrerex.android.web.v6.ui.views.LabeledTextView;


public final class CardDetailBinding implements ViewBinding {
  /**
   * Must be a CardView. The cast in bind runs only after all fifteen lookups succeed, so a wrong
   * root type shows up as ClassCastException only when every child exists.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionText;

  /**
   * Taken from the view with id header_motion_container.
   */
  @NonNull
  public final RelativeLayout badgeLayout;

  /**
   * Taken from the view with id delivery_container, which is the first lookup in bind.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Taken from the view with id star_image, which is the last lookup in bind.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * The lookup result is typed by its assignment target. A view with id label that is not a
   * LabeledTextView therefore fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LabeledTextView labeledText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView statusText;

  /**
   * Taken from the view with id rate_value.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are matched by position, so a change to this parameter list must be mirrored in the
   * constructor call at the end of bind.
   */
  private CardDetailBinding(@NonNull CardView rootView, @NonNull TextView actionText,
      @NonNull RelativeLayout badgeLayout, @NonNull LinearLayout detailsLayout,
      @NonNull TextView discountText, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout headerLayout, @NonNull ImageView iconView,
      @NonNull LabeledTextView labeledText, @NonNull TextView leftText,
      @NonNull TextView noteText, @NonNull TextView priceText, @NonNull TextView rightText,
      @NonNull TextView statusText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.badgeLayout = badgeLayout;
    this.detailsLayout = detailsLayout;
    this.discountText = discountText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.labeledText = labeledText;
    this.leftText = leftText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.rightText = rightText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run from delivery_container down to star_image. If only footer_layout and star_image
    // are missing, the message names footer_layout because it comes earlier.
    missingId: {
      id = R.id.delivery_container;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.action_text_038a;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.header_motion_container;
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.label;
      LabeledTextView labeledText = ViewBindings.findChildViewById(rootView, id);
      if (labeledText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.status_text_0864;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.rate_value;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text_0bbf;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new CardDetailBinding((CardView) rootView, actionText, badgeLayout, detailsLayout,
          discountText, footerLayout, headerLayout, iconView, labeledText, leftText, noteText,
          priceText, rightText, statusText, subtitleText, titleText);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same CardView instance that bind received and cast.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
