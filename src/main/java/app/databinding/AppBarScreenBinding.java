/*
 * Holds typed references to the views of the app_bar_screen layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through inflate, which hands the new
 * root to bind, or call bind on a root they inflated already. bind looks up eight child views by
 * id in constructor order. It stops at the first one that is absent and throws; otherwise it
 * builds the holder. Every field is final and set once in the private constructor, so the binding
 * keeps the views found when bind ran.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;


public final class AppBarScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all eight lookups
   * succeed, so a root of another type fails with ClassCastException only once every child was
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Filled from the view whose id is privacyPolicy.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Parameter order matches the lookup order in bind, so each found view lands in its field by
   * position.
   */
  private AppBarScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull AppBarLayout appBar, @NonNull TextView subtitleView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView iconView,
      @NonNull TextView emptyText, @NonNull TextView actionText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.appBar = appBar;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.emptyText = emptyText;
    this.actionText = actionText;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params and attaching
    // happens below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_bar_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarScreenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view in
    // this order. For example, if both title_view and toolbar are absent, title_view is reported
    // because it is checked first.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.content_layout_0555;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_view_0556;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.action_text_0ce4;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarScreenBinding((LinearLayout) rootView, titleView, appBar, subtitleView,
          contentLayout, iconView, emptyText, actionText, toolbar);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
