/*
 * Binds the swipe_tabs layout, whose root is a SwipeRefreshLayout, to typed references for its app
 * bar, tab and pager views, progress bars, ConstraintLayout helpers and other children. The
 * single-argument inflate delegates with no parent; both inflate paths end in bind, which looks up
 * each child by ID in a fixed order and throws a NullPointerException naming the first ID not
 * found. A returned binding therefore has every reference set, and swipeRefresh is the root
 * itself.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;


public final class SwipeTabsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View overlayView;

  /**
   * contentGroup and errorGroup are ConstraintLayout Group helpers; the layout decides which views
   * each covers, and this class only holds them.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * loadingProgress and refreshProgress share the ProgressBar class; they differ only in the IDs
   * loading_progress and progressBar that bind reads.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ProgressBar refreshProgress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Guideline guideline;

  private SwipeTabsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton button, @NonNull View overlayView, @NonNull Group contentGroup,
      @NonNull ProgressBar loadingProgress, @NonNull View spacerView, @NonNull TextView titleText,
      @NonNull Group errorGroup, @NonNull ProgressBar refreshProgress,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager, @NonNull ImageView logoImage,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.overlayView = overlayView;
    this.contentGroup = contentGroup;
    this.loadingProgress = loadingProgress;
    this.spacerView = spacerView;
    this.titleText = titleText;
    this.errorGroup = errorGroup;
    this.refreshProgress = refreshProgress;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.logoImage = logoImage;
    this.guideline = guideline;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater creates no layout params for the root from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; addView then
    // appends the root as parent's last child, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.swipe_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeTabsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup so that a break leaves id naming the failed
      // view; with the app bar and button present but overlay_view absent, the message names
      // overlay_view.
      id = R.id.app_bar_00cd;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.content_group;
      // Group and Guideline are View subclasses, so the generic lookup returns them like any
      // child; a view of another class under this ID throws ClassCastException.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.title_text_08d5;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      // The ID progressBar fills refreshProgress, not loadingProgress; the names differ, so this
      // line is where to check the pairing.
      id = R.id.progressBar;
      ProgressBar refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      // The root doubles as swipeRefresh, so swipeRefresh and getRoot return one object; a root of
      // another class throws ClassCastException here, after nine lookups and before the last five.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.logo_image_0eca;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.guideline_0ecb;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Arguments are positional; overlayView and spacerView are both View, and the two groups and
      // two progress bars share classes, so a swap compiles but binds the wrong views.
      return new SwipeTabsBinding((SwipeRefreshLayout) rootView, appBar, button, overlayView,
          contentGroup, loadingProgress, spacerView, titleText, errorGroup, refreshProgress,
          swipeRefresh, tabLayout, toolbar, viewPager, logoImage, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
