/*
 * Binds the views of the card_group_layout resource to typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree and passes its root to bind. bind
 * resolves every required child by id and stops at the first one that is absent, throwing a
 * NullPointerException that names it. A successful bind creates one immutable instance whose
 * fields all refer into that same tree. progressInclude is different: it wraps an included layout
 * in its own binding rather than holding a plain view.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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
import androidx.constraintlayout.widget.Group;

import com.velrerex.android.web.R;


/**
 * Instances come only from bind, since the constructor is private; an instance holds references
 * into the tree it was bound to and creates no views of its own.
 */
public final class CardGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not follow the layout ids: header is filled from second_row and content from
   * second_view, so check bind to see which id backs each field before changing the layout.
   */
  @NonNull
  public final View header;

  @NonNull
  public final View content;

  @NonNull
  public final View footer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final View spacer;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View badge;

  @NonNull
  public final View shadow;

  @NonNull
  public final View background;

  @NonNull
  public final View overlay;

  @NonNull
  public final View indicator;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final Group extraGroup;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * This is not a View but the binding of an included layout, built by ProgressOverlayBinding.bind
   * on the view found under progress_include; its own fields reach the children of that included
   * layout.
   */
  @NonNull
  public final ProgressOverlayBinding progressInclude;

  private CardGroupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View header,
      @NonNull View content, @NonNull View footer, @NonNull View divider,
      @NonNull LinearLayout actionRow, @NonNull CardView card, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull View spacer, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull View badge, @NonNull View shadow,
      @NonNull View background, @NonNull View overlay, @NonNull View indicator,
      @NonNull Group detailsGroup, @NonNull TextView subtitle, @NonNull TextView caption,
      @NonNull Group extraGroup, @NonNull TextView valueLabel, @NonNull TextView priceLabel,
      @NonNull TextView amountLabel, @NonNull TextView statusLabel,
      @NonNull ProgressOverlayBinding progressInclude) {
    this.rootView = rootView;
    this.header = header;
    this.content = content;
    this.footer = footer;
    this.divider = divider;
    this.actionRow = actionRow;
    this.card = card;
    this.icon = icon;
    this.label = label;
    this.spacer = spacer;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.badge = badge;
    this.shadow = shadow;
    this.background = background;
    this.overlay = overlay;
    this.indicator = indicator;
    this.detailsGroup = detailsGroup;
    this.subtitle = subtitle;
    this.caption = caption;
    this.extraGroup = extraGroup;
    this.valueLabel = valueLabel;
    this.priceLabel = priceLabel;
    this.amountLabel = amountLabel;
    this.statusLabel = statusLabel;
    this.progressInclude = progressInclude;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to the ConstraintLayout that bind
   * received.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation never attaches, so LayoutInflater returns the layout's own root rather than parent,
   * and that root is what bind needs. parent is still passed so the root's layout params are
   * generated for it. When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static CardGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the views are searched for beneath it, and the final
   * cast requires a ConstraintLayout, throwing ClassCastException otherwise.
   */
  @NonNull
  public static CardGroupLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed; the block ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.second_row;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.second_view;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fifth_row;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.action_row;
      // findChildViewById is generic, so the result is cast to the declared local type at this
      // assignment; a view with this id but another class throws ClassCastException instead of the
      // missing-view error.
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.card_031b;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.fifth_view;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.tenth_row;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.eleventh_row;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.twelfth_row;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.thirteenth_row;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.fourteenth_row;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.first_group;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.details;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.extra_group;
      Group extraGroup = ViewBindings.findChildViewById(rootView, id);
      if (extraGroup == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // The include is first found as a plain View, and only then handed to
      // ProgressOverlayBinding.bind, which resolves the included layout's own children; that call
      // runs after every other lookup here has succeeded.
      id = R.id.progress_include;
      View progressInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressInclude == null) {
        break missingId;
      }
      ProgressOverlayBinding binding_progressInclude = ProgressOverlayBinding.bind(progressInclude);

      // Arguments are positional and many share the type View, so swapping two of them would still
      // compile but bind the wrong views; keep this list in the constructor's parameter order. The
      // root cast runs only after all lookups, so a missing view is reported before a wrong root
      // type.
      return new CardGroupLayoutBinding((ConstraintLayout) rootView, header, content, footer,
          divider, actionRow, card, icon, label, spacer, dividerTop, dividerBottom, badge, shadow,
          background, overlay, indicator, detailsGroup, subtitle, caption, extraGroup, valueLabel,
          priceLabel, amountLabel, statusLabel, binding_progressInclude);
    }
    // getResourceName returns the name in package:type/entry form. For example, if header and
    // content are found but the footer lookup fails, id holds R.id.footer and the message ends
    // with <package>:id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced, so code that
    // catches by type sees a missing view the same way as any other null error; only the message
    // tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
