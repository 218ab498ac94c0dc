/*
 * Binds a divider and two text views under a ConstraintLayout root. bind looks up separator_view,
 * title and value in that order and throws with the first missing resource name. inflate creates
 * the view detached, attaches it on request, then binds it.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.android.web.R;


public final class TitleSubtitleBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final View divider;

   @NonNull
   public final TextView title;

   /**
    * Filled from R.id.value, so an error naming value concerns this field.
    */
   @NonNull
   public final TextView subtitle;

   private TitleSubtitleBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull TextView title,
      @NonNull TextView subtitle
   ) {
      this.rootView = rootView;
      this.divider = divider;
      this.title = title;
      this.subtitle = subtitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static TitleSubtitleBinding bind(@NonNull View rootView) {
      // Changing the order of these lookups changes which ID is reported when more than one view
      // is absent.
      int id = R.id.separator_view;

      missingId:
      {
         View divider = ViewBindings.findChildViewById(rootView, id);
         if (divider == null) {
            break missingId;
         }
         id = R.id.title;

         android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }
         id = R.id.value;

         final android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
         if (subtitle == null) {
            break missingId;
         }
         // The cast comes last, so a missing child is reported ahead of a root that is not a
         // ConstraintLayout.
         return new TitleSubtitleBinding(
            (ConstraintLayout) rootView,
            divider,
            title,
            subtitle
         );
      }
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static TitleSubtitleBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
   ) {
      final View view = inflater.inflate(R.layout.title_subtitle, parent, false);
      // addView is called on parent directly, so attachToParent true requires a non-null parent.
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }
}
