/*
 * Wraps a layout whose ConstraintLayout root has six required children: logged-in and guest texts,
 * the fananeesCharacter image, a subscription banner, a banner list and a footer text. bind checks
 * the six ids in field order and builds the binding only after all are found; the first miss ends
 * the checks and is reported by its resource name. Both inflate overloads inflate unattached and
 * end in bind, so every instance, however it is made, has all six views.
 */
package com.velrerex.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;
import com.velrerex.subscription.banners.SubscriptionBannerView;

/**
 * View binding for res/layout/fragment_more_tab.xml.
 */
public final class FragmentMoreTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loggedInText;

  @NonNull
  public final TextView guestText;

  @NonNull
  public final ImageView fananeesCharacter;

  @NonNull
  public final SubscriptionBannerView subscriptionBannerView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final TextView footerText;

  /**
   * Private, taking the views in the same order bind looks them up; every argument has passed its
   * null check.
   */
  private FragmentMoreTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loggedInText, @NonNull TextView guestText, @NonNull ImageView fananeesCharacter, @NonNull SubscriptionBannerView subscriptionBannerView, @NonNull RecyclerView bannerList, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.loggedInText = loggedInText;
    this.guestText = guestText;
    this.fananeesCharacter = fananeesCharacter;
    this.subscriptionBannerView = subscriptionBannerView;
    this.bannerList = bannerList;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not parent; with
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreTabBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id that failed: if
    // logged_in_text and guest_text are found but fananees_character is not, the message names
    // fananees_character and the later three ids are never looked up.
    int id;
    missingId: {
      id = R.id.logged_in_text;
      TextView loggedInText = ViewBindings.findChildViewById(rootView, id);
      if (loggedInText == null) {
        break missingId;
      }

      id = R.id.guest_text;
      TextView guestText = ViewBindings.findChildViewById(rootView, id);
      if (guestText == null) {
        break missingId;
      }

      id = R.id.fananees_character;
      ImageView fananeesCharacter = ViewBindings.findChildViewById(rootView, id);
      if (fananeesCharacter == null) {
        break missingId;
      }

      id = R.id.subscription_banner_view;
      SubscriptionBannerView subscriptionBannerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerView == null) {
        break missingId;
      }

      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentMoreTabBinding((ConstraintLayout) rootView, loggedInText, guestText, fananeesCharacter, subscriptionBannerView, bannerList, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
