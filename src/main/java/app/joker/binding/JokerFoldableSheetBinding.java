/*
 * Holds typed references to the joker_foldable_sheet layout under a ConstraintLayout root: an
 * overlay, the texts above and below a JokerV2ProgressBarView, a subtitle, a JokerTimerV2View, an
 * arrow image and the tiers RecyclerView. bind finds all eight children by id and throws if any is
 * absent, so an instance always has every field set. Both inflate overloads inflate the layout and
 * then go through bind.
 */
package app.joker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerV2View;
import com.velrerex.joker.menu.JokerV2ProgressBarView;

/**
 * View binding for res/layout/joker_foldable_sheet.xml.
 */
public final class JokerFoldableSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView messageAboveProgressBar;

  @NonNull
  public final TextView messageAboveProgressBarSubtitle;

  @NonNull
  public final JokerTimerV2View timerView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final JokerV2ProgressBarView progressBar;

  @NonNull
  public final TextView messageBelowProgressBar;

  @NonNull
  public final RecyclerView tiers;

  private JokerFoldableSheetBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay, @NonNull TextView messageAboveProgressBar, @NonNull TextView messageAboveProgressBarSubtitle, @NonNull JokerTimerV2View timerView, @NonNull ImageView arrow, @NonNull JokerV2ProgressBarView progressBar, @NonNull TextView messageBelowProgressBar, @NonNull RecyclerView tiers) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.messageAboveProgressBar = messageAboveProgressBar;
    this.messageAboveProgressBarSubtitle = messageAboveProgressBarSubtitle;
    this.timerView = timerView;
    this.arrow = arrow;
    this.progressBar = progressBar;
    this.messageBelowProgressBar = messageBelowProgressBar;
    this.tiers = tiers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JokerFoldableSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
    // LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JokerFoldableSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes become
    // LayoutParams for that parent while still returning the sheet root, which bind expects; the
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.joker_foldable_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JokerFoldableSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block with
    // that id, so the exception below names the first missing view in the order written here.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.message_above_progress_bar;
      TextView messageAboveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageAboveProgressBar == null) {
        break missingId;
      }

      id = R.id.message_above_progress_bar_subtitle;
      TextView messageAboveProgressBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (messageAboveProgressBarSubtitle == null) {
        break missingId;
      }

      id = R.id.timer_view;
      JokerTimerV2View timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      JokerV2ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.message_below_progress_bar;
      TextView messageBelowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messageBelowProgressBar == null) {
        break missingId;
      }

      id = R.id.tiers;
      RecyclerView tiers = ViewBindings.findChildViewById(rootView, id);
      if (tiers == null) {
        break missingId;
      }

      // Only the root is cast, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after all children were already found.
      return new JokerFoldableSheetBinding((ConstraintLayout) rootView, overlay, messageAboveProgressBar, messageAboveProgressBarSubtitle, timerView, arrow, progressBar, messageBelowProgressBar, tiers);
    }
    // Reached only through a break; resolves the failing id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
