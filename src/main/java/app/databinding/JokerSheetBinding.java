/*
 * Binds the joker_sheet layout, whose ConstraintLayout root contains an OrderCtaButton, a foldable
 * sheet, a constraint Group, title and subtitle texts, a progress bar, a bottom panel, a timer
 * view and a divider. inflate passes the root to bind, which performs nine lookups in a fixed
 * order and stops at the first missing one. Only when all are found does it call the private
 * constructor. Lookup order, not field order, decides which missing ID is reported.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velrerex.android.web.v6.screens.joker.menu.OrderCtaButton;
import com.velrerex.joker.entrypoint.JokerTimerView;
import com.velrerex.joker.menu.JokerFoldableSheet;
import com.velrerex.subscription.screens.view.SubscriptionMovBottomPanel;

public final class JokerSheetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final OrderCtaButton orderCta;

  @NonNull
  public final SubscriptionMovBottomPanel bottomPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final JokerFoldableSheet sheet;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final JokerTimerView timerView;

  @NonNull
  public final TextView titleText;

  /**
   * titleText and subtitleText are both TextViews passed by position, so exchanging them in the
   * call from bind compiles but binds each to the other's view.
   */
  private JokerSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderCtaButton orderCta, @NonNull JokerFoldableSheet sheet, @NonNull Group group,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ProgressBar progressBar, @NonNull SubscriptionMovBottomPanel bottomPanel,
      @NonNull JokerTimerView timerView, @NonNull View divider) {
    this.rootView = rootView;
    this.orderCta = orderCta;
    this.group = group;
    this.sheet = sheet;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.bottomPanel = bottomPanel;
    this.timerView = timerView;
    this.divider = divider;
  }

  @NonNull
  public static JokerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.joker_sheet, parent, false);
    // A true flag with a null parent throws here; a false flag returns a root that is not attached
    // to any parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JokerSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cta;
      OrderCtaButton orderCta = ViewBindings.findChildViewById(rootView, id);
      if (orderCta == null) {
        break missingId;
      }

      id = R.id.sheet_073c;
      JokerFoldableSheet sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.timer_group;
      // timer_group is read as a ConstraintLayout Group, which is itself a view in the hierarchy,
      // so the same child lookup finds it.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.label;
      // titleText is read from the label ID, not from an ID named after the field.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.bottom_panel_0c83;
      SubscriptionMovBottomPanel bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The timer and progress IDs also appear in other layouts; the lookup is confined to this
      // root's descendants, so only this sheet's views are returned.
      id = R.id.timer;
      JokerTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type is detected.
      return new JokerSheetBinding((ConstraintLayout) rootView, orderCta, sheet, group, titleText,
          subtitleText, progressBar, bottomPanel, timerView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
