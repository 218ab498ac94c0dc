/*
 * Binds a LinearLayout-rooted progress block made of a text view and four ProgressBar tiers, held
 * as separate fields rather than a collection. bind checks the five ids in a fixed order and
 * builds the binding only when all of them resolve; otherwise it throws naming the first missing
 * one. DpsProgressBinding reuses this bind for its dps section.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.ixsavia.R;

/**
 * View binding for res/layout/dps_tier_progress.xml.
 */
public final class DpsTierProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ProgressBar tier1;

  @NonNull
  public final ProgressBar tier2;

  @NonNull
  public final ProgressBar tier3;

  @NonNull
  public final ProgressBar tier4;

  private DpsTierProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView text, @NonNull ProgressBar tier1, @NonNull ProgressBar tier2, @NonNull ProgressBar tier3, @NonNull ProgressBar tier4) {
    this.rootView = rootView;
    this.text = text;
    this.tier1 = tier1;
    this.tier2 = tier2;
    this.tier3 = tier3;
    this.tier4 = tier4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DpsTierProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DpsTierProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dps_tier_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpsTierProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Each miss runs break missingId, which skips the
    // constructor call and falls through to the shared throw with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tier1;
      ProgressBar tier1 = ViewBindings.findChildViewById(rootView, id);
      if (tier1 == null) {
        break missingId;
      }

      id = R.id.tier2;
      ProgressBar tier2 = ViewBindings.findChildViewById(rootView, id);
      if (tier2 == null) {
        break missingId;
      }

      id = R.id.tier3;
      ProgressBar tier3 = ViewBindings.findChildViewById(rootView, id);
      if (tier3 == null) {
        break missingId;
      }

      // Order decides the message: if tier2 and tier4 are both absent, the checks stop at tier2
      // and tier4 is never examined.
      id = R.id.tier4;
      ProgressBar tier4 = ViewBindings.findChildViewById(rootView, id);
      if (tier4 == null) {
        break missingId;
      }

      return new DpsTierProgressBinding((LinearLayout) rootView, text, tier1, tier2, tier3, tier4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that catches a different type will
    // not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
