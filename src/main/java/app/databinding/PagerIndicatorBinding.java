/*
 * Binds a pager, an image and a page indicator inside a ConstraintLayout root, and exposes that
 * root a second time as the layout field. bind casts the root before any lookup, then checks three
 * IDs in order and throws naming the first that is absent. There is no inflate, so callers pass an
 * already inflated view.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;


public final class PagerIndicatorBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout layout;

   @NonNull
   public final ViewPager2 pager;

   @NonNull
   public final ImageView image;

   @NonNull
   public final IndicatorView indicator;

   private PagerIndicatorBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout,
      @NonNull ViewPager2 pager,
      @NonNull ImageView image,
      @NonNull IndicatorView indicator
   ) {
      this.rootView = rootView;
      this.layout = layout;
      this.pager = pager;
      this.image = image;
      this.indicator = indicator;
   }

   @NonNull
   public static PagerIndicatorBinding bind(@NonNull View rootView) {
      // Casting first means a root of the wrong type throws ClassCastException even when all three
      // children exist, and before any missing child is reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;
      int id = R.id.pager;

      missingId:
      {
         // The pager gets no adapter here; the caller must set one before any pages appear.
         androidx.viewpager2.widget.ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
         if (pager == null) {
            break missingId;
         }
         id = R.id.banner_image;

         ImageView image = ViewBindings.findChildViewById(rootView, id);
         if (image == null) {
            break missingId;
         }
         id = R.id.indicator_03ea;

         final com.zhpan.indicator.IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
         if (indicator == null) {
            break missingId;
         }
         // layout is passed twice, so getRoot and the layout field return the same instance.
         return new PagerIndicatorBinding(
            layout,
            layout,
            pager,
            image,
            indicator
         );
      }
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
