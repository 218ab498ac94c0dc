/*
 * Holds typed references to the wallet balance text and a shimmer layout in the H Pay more-option
 * layout, rooted in a LinearLayout. inflate produces the view tree and passes it to bind. bind
 * finds both required children before building the binding and throws for whichever is absent
 * first.
 */
package com.velrerex.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.payment.R;

/**
 * View binding for res/layout/fragment_h_pay_more_option.xml.
 */
public final class FragmentHPayMoreOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout walletBalanceShimmer;

  @NonNull
  public final TextView walletBalance;

  private FragmentHPayMoreOptionBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout walletBalanceShimmer, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.walletBalanceShimmer = walletBalanceShimmer;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHPayMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHPayMoreOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root layout params that fit parent; addView
    // attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_h_pay_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHPayMoreOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.wallet_balance_shimmer;
      ShimmerFrameLayout walletBalanceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceShimmer == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentHPayMoreOptionBinding((LinearLayout) rootView, walletBalanceShimmer, walletBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
