/*
 * Binds the fragment_joker_vl_banner layout, holding its root FrameLayout, a title TextView and a
 * JokerTimerView. inflate builds the tree and may attach it; bind resolves both children and
 * either returns a complete instance or throws.
 */
package com.velrerex.joker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerView;

/**
 * View binding for res/layout/fragment_joker_vl_banner.xml.
 */
public final class FragmentJokerVlBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final JokerTimerView jokerTileTimer;

  private FragmentJokerVlBannerBinding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull JokerTimerView jokerTileTimer) {
    this.rootView = rootView;
    this.title = title;
    this.jokerTileTimer = jokerTileTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJokerVlBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJokerVlBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching guarantees the returned view is the layout root. Attaching is
    // done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_joker_vl_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJokerVlBannerBinding bind(@NonNull View rootView) {
    int id;
    // title is looked up before joker_tile_timer; on the first miss, id keeps that ID and control
    // jumps past the constructor.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.joker_tile_timer;
      JokerTimerView jokerTileTimer = ViewBindings.findChildViewById(rootView, id);
      if (jokerTileTimer == null) {
        break missingId;
      }

      return new FragmentJokerVlBannerBinding((FrameLayout) rootView, title, jokerTileTimer);
    }
    // If title is present but the timer is not, the message ends in id/joker_tile_timer, resolved
    // by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
