/*
 * Binds the help_center layout, a LinearLayout with a MaterialToolbar and a WebView that are
 * exposed as toolbar and helpCenterWebView. Each inflate overload hands the inflated root to bind.
 * bind finds both children by id and builds the binding only when neither is missing.
 */
package com.velrerex.helpcenter.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.helpcenter.R;
/**
 * View binding of layout/help_center.xml.
 */
public final class HelpCenterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;
  @NonNull
  public final android.webkit.WebView helpCenterWebView;

  private HelpCenterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull android.webkit.WebView helpCenterWebView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.helpCenterWebView = helpCenterWebView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the view returned is the layout's root. It is
    // attached by hand only when asked, so a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static HelpCenterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, where id is still the id looked up
    // last. If toolbar is found but help_center_web_view is not, that second id is the one
    // reported.
    missingId: {
      id = R.id.toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.help_center_web_view;
      android.webkit.WebView helpCenterWebView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterWebView == null) {
        break missingId;
      }
      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new HelpCenterBinding((android.widget.LinearLayout) rootView, toolbar, helpCenterWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
