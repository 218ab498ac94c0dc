/*
 * Inflates or binds the info popup layout and exposes its close button, list, image, title,
 * subtitle and primary button as typed fields. The inflate method creates the view tree from
 * fragment_info_popup, optionally attaches it to the parent, and then delegates to bind. bind
 * performs the same child lookups for a tree inflated elsewhere. The root must be a
 * ConstraintLayout, and every one of the six children must be present or construction fails.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velrerex.payment.R;

public final class InfoPopupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton closeButton;

    public final RecyclerView infoList;

    public final ImageView mainImage;

    public final TextView mainSubTitle;

    public final TextView mainTitle;

    public final MaterialButton primaryButton;

    private InfoPopupBinding(ConstraintLayout rootView, MaterialButton closeButton,
        RecyclerView infoList, ImageView mainImage, TextView mainSubTitle, TextView mainTitle,
        MaterialButton primaryButton) {
      this.rootView = rootView;
      this.closeButton = closeButton;
      this.infoList = infoList;
      this.mainImage = mainImage;
      this.mainSubTitle = mainSubTitle;
      this.mainTitle = mainTitle;
      this.primaryButton = primaryButton;
    }

    public ConstraintLayout getRoot() {
      return rootView;
    }

    public static InfoPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // Passing parent while not attaching lets the inflater derive the root's layout params from
      // parent. The view is then added below only on request, so attachToParent true with a null
      // parent fails at addView.
      View root = inflater.inflate(R.layout.fragment_info_popup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after any addView, so a missing child throws with the view already attached to
      // parent.
      return bind(root);
    }

    public static InfoPopupBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      // Lookups run in field order; the first absent child ends the block and later ones are never
      // searched.
      missingId: {
        // The id names differ from the field names: closeButton is found under close_icon, and
        // primaryButton further down under primary_bt.
        id = R.id.close_icon;
        MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.infoList;
        RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
        if (infoList == null) {
          break missingId;
        }

        id = R.id.mainImage;
        ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
        if (mainImage == null) {
          break missingId;
        }

        id = R.id.mainSubTitle;
        TextView mainSubTitle = ViewBindings.findChildViewById(rootView, id);
        if (mainSubTitle == null) {
          break missingId;
        }

        id = R.id.mainTitle;
        TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
        if (mainTitle == null) {
          break missingId;
        }

        id = R.id.primary_bt;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
          break missingId;
        }

        // The root is cast only after all six lookups succeed; a root that is not a
        // ConstraintLayout throws ClassCastException.
        return new InfoPopupBinding((ConstraintLayout) rootView, closeButton, infoList, mainImage,
            mainSubTitle, mainTitle, primaryButton);
      }
      // id holds the last id assigned before the break, which is the one that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
