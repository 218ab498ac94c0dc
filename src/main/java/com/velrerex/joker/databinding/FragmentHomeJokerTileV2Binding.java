/*
 * Wraps the fragment_home_joker_tile_v2 layout in an object exposing its root FrameLayout, a
 * header TextView, three subtitle TextViews and a JokerTimerV2View. Callers get an instance from
 * either inflate overload or from bind on an existing view. Every path ends in bind, which
 * resolves all five children in a fixed order and throws on the first one missing, so the public
 * fields are never null.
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
import com.velrerex.joker.entrypoint.JokerTimerV2View;

/**
 * View binding for res/layout/fragment_home_joker_tile_v2.xml.
 */
public final class FragmentHomeJokerTileV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerV2;

  @NonNull
  public final TextView subtitleOne;

  @NonNull
  public final TextView subtitleTwo;

  @NonNull
  public final TextView subtitleThree;

  @NonNull
  public final JokerTimerV2View jokerTileTimer;

  private FragmentHomeJokerTileV2Binding(@NonNull FrameLayout rootView, @NonNull TextView headerV2, @NonNull TextView subtitleOne, @NonNull TextView subtitleTwo, @NonNull TextView subtitleThree, @NonNull JokerTimerV2View jokerTileTimer) {
    this.rootView = rootView;
    this.headerV2 = headerV2;
    this.subtitleOne = subtitleOne;
    this.subtitleTwo = subtitleTwo;
    this.subtitleThree = subtitleThree;
    this.jokerTileTimer = jokerTileTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeJokerTileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeJokerTileV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params. attachToRoot is false here
    // and the manual addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_joker_tile_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeJokerTileV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run header_v2, subtitle_one, subtitle_two, subtitle_three, joker_tile_timer. If only
    // subtitle_two is absent, the first two succeed, id is left as R.id.subtitle_two, the break
    // skips the rest and the thrown message names subtitle_two.
    missingId: {
      id = R.id.header_v2;
      TextView headerV2 = ViewBindings.findChildViewById(rootView, id);
      if (headerV2 == null) {
        break missingId;
      }

      id = R.id.subtitle_one;
      TextView subtitleOne = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOne == null) {
        break missingId;
      }

      id = R.id.subtitle_two;
      TextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTwo == null) {
        break missingId;
      }

      id = R.id.subtitle_three;
      TextView subtitleThree = ViewBindings.findChildViewById(rootView, id);
      if (subtitleThree == null) {
        break missingId;
      }

      id = R.id.joker_tile_timer;
      JokerTimerV2View jokerTileTimer = ViewBindings.findChildViewById(rootView, id);
      if (jokerTileTimer == null) {
        break missingId;
      }

      return new FragmentHomeJokerTileV2Binding((FrameLayout) rootView, headerV2, subtitleOne, subtitleTwo, subtitleThree, jokerTileTimer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
