/*
 * Binds the base location selection layout, which has a LinearLayout root, a FrameLayout container
 * and a nested toolbar binding. Callers either inflate the layout, which ends in bind, or pass an
 * existing view to bind directly. bind looks up each required child once and fails at the first
 * one that is absent.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrerex.dallevia.R;


public final class ActivityBaseLocationSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout mainContainer;

  public final ToolbarBinding toolbarLayout;

  private ActivityBaseLocationSelectionBinding(LinearLayout rootView,
      FrameLayout mainContainer, ToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.toolbarLayout = toolbarLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in field order. The id variable is set before each lookup, so a break
   * out of the labeled block leaves it naming the first view that was not found.
   */
  public static ActivityBaseLocationSelectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar child gets its own ToolbarBinding, built from that view's subtree.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityBaseLocationSelectionBinding((LinearLayout) rootView, mainContainer,
          binding_toolbarLayout);
    }
    // For example, if mainContainer is found but toolbarLayout is not, id is still
    // R.id.toolbarLayout here, and the message ends with its package:id/toolbarLayout resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityBaseLocationSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseLocationSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it. Attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
