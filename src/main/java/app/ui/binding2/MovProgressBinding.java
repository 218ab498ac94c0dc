/*
 * Binds a progress layout by finding a ProgressBar and a TextView under a ConstraintLayout root.
 * There is no inflate here, so callers pass a view already inflated from the matching layout. A
 * missing child ends in a NullPointerException that names its resource.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.ixsavia.R;


public final class MovProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar movProgressBar;

  @NonNull
  public final TextView movTextView;

  private MovProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar movProgressBar, @NonNull TextView movTextView) {
    this.rootView = rootView;
    this.movProgressBar = movProgressBar;
    this.movTextView = movTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovProgressBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // movProgress is checked before movText. When both are missing, only movProgress is named in
    // the error.
    missingId: {
      id = R.id.movProgress;
      ProgressBar movProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (movProgressBar == null) {
        break missingId;
      }

      id = R.id.movText;
      TextView movTextView = ViewBindings.findChildViewById(rootView, id);
      if (movTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both children are found. A wrong root type
      // then throws ClassCastException.
      return new MovProgressBinding((ConstraintLayout) rootView, movProgressBar, movTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
