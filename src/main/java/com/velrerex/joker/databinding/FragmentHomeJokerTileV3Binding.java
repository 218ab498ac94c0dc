/*
 * Binds the fragment_home_joker_tile_v3 layout, exposing its root FrameLayout, an ImageView and a
 * JokerTimerV3View. Inflation and binding are split so the same bind check applies whether the
 * tree was just inflated here or built elsewhere.
 */
package com.velrerex.joker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerV3View;

/**
 * View binding for res/layout/fragment_home_joker_tile_v3.xml.
 */
public final class FragmentHomeJokerTileV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JokerTimerV3View timer;

  private FragmentHomeJokerTileV3Binding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull JokerTimerV3View timer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.timer = timer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeJokerTileV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeJokerTileV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the view is added to parent
    // right after, so a null parent with that flag set fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_joker_tile_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeJokerTileV3Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: imageView is looked up before timer, and the first null lookup jumps past the
    // constructor with id still holding the ID that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.timer;
      JokerTimerV3View timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root must be a FrameLayout in the layout file, or this cast throws ClassCastException.
      return new FragmentHomeJokerTileV3Binding((FrameLayout) rootView, imageView, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
