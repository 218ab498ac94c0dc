/*
 * Binds the joker_motion layout, whose MotionLayout root holds eleven other views exposed as typed
 * fields, including two RecyclerViews, a progress bar and a timer view. inflate hands the root to
 * bind, which looks up ten children in a fixed order and fails on the first missing ID;
 * motionContent is the root itself, reached by cast. Field names do not always match the IDs they
 * are read from, so the lookups in bind decide which view each field holds. The layout and most
 * IDs resolve through the imported R class, while the content frame's ID uses a separately named R
 * class.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.joker.entrypoint.JokerTimerV2View;
import com.instabug.all.R;

public final class JokerMotionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MotionLayout motionContent;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View headerView;

  @NonNull
  public final JokerTimerV2View timerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional and several share a type, two RecyclerViews and two plain Views, so
   * exchanging secondList and itemList, or backgroundView and headerView, still compiles but binds
   * the wrong views.
   */
  private JokerMotionBinding(@NonNull MotionLayout rootView, @NonNull ImageView backImage,
      @NonNull View backgroundView, @NonNull FrameLayout contentFrame, @NonNull TextView titleText,
      @NonNull View headerView, @NonNull MotionLayout motionContent,
      @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView secondList,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView itemList,
      @NonNull JokerTimerV2View timerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backgroundView = backgroundView;
    this.contentFrame = contentFrame;
    this.motionContent = motionContent;
    this.closeIcon = closeIcon;
    this.secondList = secondList;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.headerView = headerView;
    this.timerView = timerView;
    this.titleText = titleText;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JokerMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JokerMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.joker_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JokerMotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.header_view;
      // backgroundView is read from header_view, and headerView further down from
      // divider_view_0557; callers get views by these lookups, not by the field names.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // This ID comes from a fully qualified R class, unlike the others, which resolve through the
      // imported R.
      id = com.garvatro.R.id.content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.title_text_0540;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider_view_0557;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // If the root is not a MotionLayout, a view missing among the first five lookups is reported
      // first; otherwise this cast throws ClassCastException before the remaining lookups run.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.lightning;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.item_list;
      // secondList holds the item_list view, while itemList below holds the tiers view.
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tiers;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.timer;
      JokerTimerV2View timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as motionContent through motionLayout, so
      // getRoot and motionContent return the same object.
      return new JokerMotionBinding((MotionLayout) rootView, backImage, backgroundView,
          contentFrame, titleText, headerView, motionLayout, closeIcon, secondList, progressBar,
          itemList, timerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
