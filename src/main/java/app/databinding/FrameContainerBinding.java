/*
 * Wraps the frame_container layout, whose FrameLayout root has no looked-up children; the frame
 * field and getRoot return the same root object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FrameContainerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private FrameContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull View rootView) {
    // Unlike the ID lookups in the other bindings, the only check here is that a root was given; a
    // null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search: the root is cast, so a root that is not a FrameLayout fails with
    // ClassCastException.
    FrameLayout frame = (FrameLayout) rootView;

    return new FrameContainerBinding((FrameLayout) rootView, frame);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
