/*
 * Binds the fragment_joker_tile layout, holding its root FrameLayout, an amount TextView and a
 * JokerTimerView. Every inflate call ends in bind, which looks up both children and throws on a
 * missing one, so returned objects are fully populated.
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
 * View binding for res/layout/fragment_joker_tile.xml.
 */
public final class FragmentJokerTileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final JokerTimerView jokerTileTimer;

  private FragmentJokerTileBinding(@NonNull FrameLayout rootView, @NonNull TextView amount, @NonNull JokerTimerView jokerTileTimer) {
    this.rootView = rootView;
    this.amount = amount;
    this.jokerTileTimer = jokerTileTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJokerTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJokerTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only informs layout params. The actual add happens below, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_joker_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJokerTileBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, amount then joker_tile_timer; a break leaves id on the view that was not found
    // and skips construction.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.joker_tile_timer;
      JokerTimerView jokerTileTimer = ViewBindings.findChildViewById(rootView, id);
      if (jokerTileTimer == null) {
        break missingId;
      }

      return new FragmentJokerTileBinding((FrameLayout) rootView, amount, jokerTileTimer);
    }
    // getResourceName converts that ID into package:type/entry form for the message, e.g. ending
    // in id/joker_tile_timer when only the timer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
