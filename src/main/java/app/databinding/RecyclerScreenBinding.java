/*
 * Binds the recycler_screen layout: a LinearLayout root with an app bar, toolbar, title, list, two
 * texts, a progress bar and an included header section. inflate creates the view detached,
 * attaches it when asked and runs bind. bind checks each id in turn and throws, naming the first
 * one missing. The header view is not stored directly: it is passed to
 * LinearContainerBinding.bind, and the resulting nested binding is kept as emptyState.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;


public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding over the view with id header. Its construction runs inside this class's bind,
   * so anything it throws propagates from there.
   */
  @NonNull
  public final LinearContainerBinding emptyState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  private RecyclerScreenBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearContainerBinding emptyState, @NonNull Toolbar toolbar,
      @NonNull TextView titleView, @NonNull RecyclerView recyclerView,
      @NonNull TextView footerText, @NonNull TextView messageText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyState = emptyState;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookups run from app_bar_layout to progress_bar_0ee3, and the first absent id ends the block
    // and is named in the exception.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The header view itself must be found before the nested bind is attempted.
      id = R.id.header;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so an exception from the nested bind escapes ahead of the
      // later id checks. It bypasses this method's missing-id message.
      LinearContainerBinding binding_emptyState = LinearContainerBinding.bind(emptyState);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_view_0d80;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.recycler_view_0db3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.footer_text_0e4c;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.message_text_0e4d;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progress_bar_0ee3;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw header view, to the constructor; the root cast runs
      // only after every lookup succeeds.
      return new RecyclerScreenBinding((LinearLayout) rootView, appBar, binding_emptyState, toolbar,
          titleView, recyclerView, footerText, messageText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
