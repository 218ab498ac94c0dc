/*
 * Binds a banner layout by finding its description TextView and logo ImageView under a
 * ConstraintLayout root. There is no inflate here, so callers pass a view already inflated from
 * the matching layout. A missing child ends in a NullPointerException that names its resource.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.ixsavia.R;


public final class HPlusBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hPlusDescriptionView;

  @NonNull
  public final ImageView hPlusLogoView;

  private HPlusBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hPlusDescriptionView, @NonNull ImageView hPlusLogoView) {
    this.rootView = rootView;
    this.hPlusDescriptionView = hPlusDescriptionView;
    this.hPlusLogoView = hPlusLogoView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPlusBannerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // The description is checked before the logo. If both are missing, only hPlusDescription
    // appears in the error.
    missingId: {
      id = R.id.hPlusDescription;
      TextView hPlusDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (hPlusDescriptionView == null) {
        break missingId;
      }

      id = R.id.hPlusLogo;
      ImageView hPlusLogoView = ViewBindings.findChildViewById(rootView, id);
      if (hPlusLogoView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A wrong root type therefore throws
      // ClassCastException, not the missing-view error.
      return new HPlusBannerBinding((ConstraintLayout) rootView, hPlusDescriptionView,
          hPlusLogoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
