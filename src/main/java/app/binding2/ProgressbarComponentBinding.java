/*
 * Binds the progressbar_component layout, whose FrameLayout root also serves as the container
 * field, along with a highlight view and a Material linear progress indicator found by id. inflate
 * creates the layout unattached, adds it to parent when asked, and calls bind. bind throws
 * NullPointerException naming the first missing child id, and otherwise returns a binding whose
 * getRoot is the FrameLayout root.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velrerex.postorder.R;


public final class ProgressbarComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View highlightView;

  /**
   * The same object as the root; bind sets both from one cast.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  private ProgressbarComponentBinding(@NonNull FrameLayout rootView, @NonNull View highlightView,
      @NonNull FrameLayout container, @NonNull LinearProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.highlightView = highlightView;
    this.container = container;
    this.progressIndicator = progressIndicator;
  }

  @NonNull
  public static ProgressbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarComponentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.highlightView;
      View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup and cannot be missing; a root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new ProgressbarComponentBinding((FrameLayout) rootView, highlightView, container,
          progressIndicator);
    }
    // Reached only through a break, with id equal to R.id.highlightView or R.id.progressIndicator,
    // whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
