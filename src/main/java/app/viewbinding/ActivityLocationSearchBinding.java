/*
 * Binds the location search layout, whose ConstraintLayout root holds thirteen required children.
 * These are a text search bar and its HsTextInputLayout, clear, search and close icons, a content
 * panel, a divider, a results RecyclerView, an emptyView text, and a pin-on-map set of icon, text,
 * view and Group. bind resolves the children in a fixed order and either returns a binding with
 * every view set or throws naming the first absent id. inflate creates the tree and routes it
 * through bind.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.coreui.controls.HsTextInputLayout;
import com.velrerex.dallevia.R;


public final class ActivityLocationSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView clearIcon;

  public final ImageView close;

  public final LinearLayout contentPanel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View divider;

  public final TextView emptyView;

  public final ImageView pinLocationIcon;

  public final View pinLocationOnMap;

  /**
   * Visibility set on a ConstraintLayout Group is applied to each view it references, overriding
   * visibility set on those views directly.
   */
  public final Group pinLocationOnMapGroup;

  public final TextView pinLocationText;

  public final TextInputEditText searchBar;

  /**
   * The edit text and the HsTextInputLayout are bound as two separate fields, and bind aborts if
   * either one is missing.
   */
  public final HsTextInputLayout searchBarInputLayout;

  public final ImageView searchIcon;

  public final RecyclerView searchResults;

  private ActivityLocationSearchBinding(ConstraintLayout rootView,
      ImageView clearIcon, ImageView close, LinearLayout contentPanel,
      View divider, TextView emptyView, ImageView pinLocationIcon,
      View pinLocationOnMap, Group pinLocationOnMapGroup,
      TextView pinLocationText, TextInputEditText searchBar,
      HsTextInputLayout searchBarInputLayout, ImageView searchIcon,
      RecyclerView searchResults) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.close = close;
    this.contentPanel = contentPanel;
    this.divider = divider;
    this.emptyView = emptyView;
    this.pinLocationIcon = pinLocationIcon;
    this.pinLocationOnMap = pinLocationOnMap;
    this.pinLocationOnMapGroup = pinLocationOnMapGroup;
    this.pinLocationText = pinLocationText;
    this.searchBar = searchBar;
    this.searchBarInputLayout = searchBarInputLayout;
    this.searchIcon = searchIcon;
    this.searchResults = searchResults;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in alphabetical field order, from clearIcon first to searchResults last. id is
   * updated before each lookup, so a break leaves it on the view that failed. For example, if only
   * searchIcon is absent, eleven lookups succeed, id becomes R.id.searchIcon, and searchResults is
   * never looked up.
   */
  public static ActivityLocationSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pinLocationIcon;
      ImageView pinLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationIcon == null) {
        break missingId;
      }

      id = R.id.pinLocationOnMap;
      View pinLocationOnMap = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationOnMap == null) {
        break missingId;
      }

      id = R.id.pinLocationOnMapGroup;
      // The Group is found through the same child lookup as ordinary views because Group extends
      // View.
      Group pinLocationOnMapGroup = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationOnMapGroup == null) {
        break missingId;
      }

      id = R.id.pinLocationText;
      TextView pinLocationText = ViewBindings.findChildViewById(rootView, id);
      if (pinLocationText == null) {
        break missingId;
      }

      id = R.id.searchBar;
      TextInputEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarInputLayout;
      HsTextInputLayout searchBarInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInputLayout == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchResults;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the root's type. A different root fails with
      // ClassCastException, not with the missing-view exception.
      return new ActivityLocationSearchBinding((ConstraintLayout) rootView, clearIcon, close,
          contentPanel, divider, emptyView, pinLocationIcon, pinLocationOnMap, pinLocationOnMapGroup,
          pinLocationText, searchBar, searchBarInputLayout, searchIcon, searchResults);
    }
    // The id is converted to its resource name so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The one-argument form inflates without a parent, so the root gets no parent-derived layout
   * params and is not attached.
   */
  public static ActivityLocationSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLocationSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. addView runs when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
