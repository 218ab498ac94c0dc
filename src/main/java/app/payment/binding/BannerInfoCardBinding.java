/*
 * Holds typed references to the icon, title and subtext inside an inflated card whose root is a
 * MaterialCardView. The static bind method is the only entry point. It checks the three children
 * in a fixed order, stops at the first one missing, and otherwise builds the binding through the
 * private constructor. The fields are final and set once, so a binding always reflects the view
 * tree it was bound to.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.payment.R;

public final class BannerInfoCardBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final ImageView bannerIcon;

    public final TextView bannerTitle;

    public final TextView infoSubtext;

    private BannerInfoCardBinding(MaterialCardView rootView, ImageView bannerIcon,
        TextView bannerTitle, TextView infoSubtext) {
      this.rootView = rootView;
      this.bannerIcon = bannerIcon;
      this.bannerTitle = bannerTitle;
      this.infoSubtext = infoSubtext;
    }

    public MaterialCardView getRoot() {
      return rootView;
    }

    /**
     * findChildViewById searches the root's children and their descendants, not the root itself,
     * and returns null when nothing matches; each null is turned into a break so one exception
     * path serves all three lookups.
     */
    public static BannerInfoCardBinding bind(View rootView) {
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

        // Casting rootView happens only after all children were found; a root of another type
        // throws ClassCastException instead of the missing-view error.
        return new BannerInfoCardBinding((MaterialCardView) rootView, bannerIcon, bannerTitle,
            infoSubtext);
      }
      // id is whatever was assigned last before the break, e.g. R.id.info_subtext when icon and
      // title were found but the subtext was not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
