/*
 * Wraps an already inflated card layout and exposes its icon, title and subtext children as typed
 * fields, so callers get them without looking them up again. The only way to build one is the
 * static bind method. It resolves each child beneath the given root, casts the root to
 * MaterialCardView and passes everything to the private constructor. The instance keeps no state
 * beyond these final references.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.payment.R;

public final class BannerInfoBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final ImageView bannerIcon;

    public final TextView bannerTitle;

    public final TextView infoSubtext;

    private BannerInfoBinding(MaterialCardView rootView, ImageView bannerIcon, TextView bannerTitle,
        TextView infoSubtext) {
      this.rootView = rootView;
      this.bannerIcon = bannerIcon;
      this.bannerTitle = bannerTitle;
      this.infoSubtext = infoSubtext;
    }

    public static BannerInfoBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      missingId: {
        id = R.id.banner_icon;
        ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
        if (bannerIcon == null) {
          break missingId;
        }

        id = R.id.banner_title;
        TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
        if (bannerTitle == null) {
          break missingId;
        }

        id = R.id.info_subtext;
        TextView infoSubtext = ViewBindings.findChildViewById(rootView, id);
        if (infoSubtext == null) {
          break missingId;
        }

        // The root cast is unchecked: a root that is not a MaterialCardView fails here with
        // ClassCastException, not with the NullPointerException below.
        return new BannerInfoBinding((MaterialCardView) rootView, bannerIcon, bannerTitle,
            infoSubtext);
      }
      // Only reached through a break, so id still holds the first child that was not found. With
      // both banner_title and info_subtext absent, the message names banner_title alone, in the
      // package:id/entry form getResourceName returns.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
