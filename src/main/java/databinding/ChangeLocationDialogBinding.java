/*
 * Binds the change_location_dialog layout: a FrameLayout root holding a ChangeLocationDialogV2
 * view and an ImageView. inflate builds the tree and passes its root to bind, which requires both
 * children, checking change_location_dialog_v2 before close, and throws a NullPointerException
 * naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.dialogtransparentactivity.view.ChangeLocationDialogV2;

/**
 * View binding for res/layout/change_location_dialog.xml.
 */
public final class ChangeLocationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChangeLocationDialogV2 changeLocationDialogV2;

  @NonNull
  public final ImageView close;

  private ChangeLocationDialogBinding(@NonNull FrameLayout rootView, @NonNull ChangeLocationDialogV2 changeLocationDialogV2, @NonNull ImageView close) {
    this.rootView = rootView;
    this.changeLocationDialogV2 = changeLocationDialogV2;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root with parent's layout
    // params; attaching when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.change_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_location_dialog_v2;
      // The generic lookup is cast to ChangeLocationDialogV2 on assignment, so a view of another
      // class under this ID throws ClassCastException rather than breaking out.
      ChangeLocationDialogV2 changeLocationDialogV2 = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationDialogV2 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Only reached once both lookups succeed; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ChangeLocationDialogBinding((FrameLayout) rootView, changeLocationDialogV2, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
