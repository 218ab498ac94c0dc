/*
 * Binds the info_popup_item layout, exposing two images and two text views under a
 * ConstraintLayout root. inflate builds the view tree and optionally attaches it, then hands it to
 * bind. bind checks containerimage, image, subtitle and title in that order and throws on the
 * first absent one. Instances are immutable holders of the views found at bind time.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.payment.R;

public final class InfoPopupItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView containerImage;

    public final ImageView image;

    public final TextView subtitle;

    public final TextView title;

    private InfoPopupItemBinding(ConstraintLayout rootView, ImageView containerImage,
        ImageView image, TextView subtitle, TextView title) {
      this.rootView = rootView;
      this.containerImage = containerImage;
      this.image = image;
      this.subtitle = subtitle;
      this.title = title;
    }

    public ConstraintLayout getRoot() {
      return rootView;
    }

    public static InfoPopupItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // With attachToParent false the inflater still uses parent for layout params but does not
      // add the view. The explicit addView below does that only when asked, and needs a non-null
      // parent.
      View root = inflater.inflate(R.layout.info_popup_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static InfoPopupItemBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      // findChildViewById looks beneath the root only, so a root view that itself carries one of
      // these ids does not satisfy its lookup.
      missingId: {
        id = R.id.containerimage;
        ImageView containerImage = ViewBindings.findChildViewById(rootView, id);
        if (containerImage == null) {
          break missingId;
        }

        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
          break missingId;
        }

        id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The cast to ConstraintLayout is unchecked until here, after every child lookup has
        // already succeeded.
        return new InfoPopupItemBinding((ConstraintLayout) rootView, containerImage, image,
            subtitle, title);
      }
      // If, say, image and title are both absent, id is still R.id.image, so only that one is
      // reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
