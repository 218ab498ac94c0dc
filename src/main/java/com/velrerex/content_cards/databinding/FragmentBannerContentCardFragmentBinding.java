/*
 * Holds the banner card fragment's root FrameLayout and the single BannerContentCardView inside
 * it. inflate creates the tree and hands it to bind, which finds the card view by id and keeps it
 * in a field for the fragment to use. bind can also wrap a root view that was inflated elsewhere.
 */
package com.velrerex.content_cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;
import com.velrerex.content_cards.view.BannerContentCardView;

/**
 * View binding for res/layout/fragment_banner_content_card_fragment.xml.
 */
public final class FragmentBannerContentCardFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerContentCardView bannerContentCard;

  private FragmentBannerContentCardFragmentBinding(@NonNull FrameLayout rootView, @NonNull BannerContentCardView bannerContentCard) {
    this.rootView = rootView;
    this.bannerContentCard = bannerContentCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerContentCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerContentCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_banner_content_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerContentCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.banner_content_card;
    // The lookup must yield a BannerContentCardView. A different view type under this id throws
    // ClassCastException rather than the NullPointerException below, which covers only an absent
    // id.
    BannerContentCardView bannerContentCard = ViewBindings.findChildViewById(rootView, id);
    if (bannerContentCard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new FragmentBannerContentCardFragmentBinding((FrameLayout) rootView, bannerContentCard);
  }
}
