/*
 * Binds the joker layout, whose root is a MotionLayout, to typed references for its child views,
 * including a RecyclerView, a ProgressBar and a JokerTimerView. The single-argument inflate
 * delegates to the three-argument one with no parent, and that one inflates the tree and hands it
 * to bind. bind looks up each child by ID in a fixed order and throws a NullPointerException
 * naming the first ID not found, so every field of a returned binding is set.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.joker.entrypoint.JokerTimerView;
import com.instabug.all.R;


public final class JokerBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View headerView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MotionLayout motionContent;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final JokerTimerView timerView;

  private JokerBinding(@NonNull MotionLayout rootView, @NonNull ImageView backImage,
      @NonNull View headerView, @NonNull FrameLayout contentFrame, @NonNull TextView titleText,
      @NonNull View dividerView, @NonNull MotionLayout motionContent,
      @NonNull ImageView closeImage, @NonNull RecyclerView itemList,
      @NonNull ProgressBar loadingBar, @NonNull JokerTimerView timerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.headerView = headerView;
    this.contentFrame = contentFrame;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.motionContent = motionContent;
    this.closeImage = closeImage;
    this.itemList = itemList;
    this.loadingBar = loadingBar;
    this.timerView = timerView;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JokerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root from a parent's
    // layout rules.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent but not attaching lets parent supply layout params; attaching is
    // left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.joker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JokerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // This ID comes from a different resource class than the other lookups; it must still
      // resolve to a FrameLayout under this root.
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
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root doubles as motionContent, so motionContent and getRoot return one object; a root
      // that is not a MotionLayout throws ClassCastException here, after the five lookups above
      // have succeeded.
      MotionLayout motionContent = (MotionLayout) rootView;

      id = R.id.lightning;
      // The field closeImage is filled from the ID named lightning, so searching for either name
      // alone will not find the other.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.timer;
      JokerTimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // Arguments are positional; backImage and closeImage are both ImageView, and headerView and
      // dividerView are both View, so swapping either pair would still compile.
      return new JokerBinding((MotionLayout) rootView, backImage, headerView, contentFrame,
          titleText, dividerView, motionContent, closeImage, itemList, loadingBar, timerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
