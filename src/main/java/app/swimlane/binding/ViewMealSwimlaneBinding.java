/*
 * Binds the view_meal_swimlane layout, a RelativeLayout with a headline, sub headline, headline
 * image, see-all button, spacer and horizontal RecyclerView. inflate creates the tree and passes
 * its root to bind, which looks up the six children in order. It throws a NullPointerException
 * naming the first one it cannot find, so a returned binding has no null fields. Unlike
 * ViewMealSwimlane2Binding, it holds no meal item or price views.
 */
package app.swimlane.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.meals_swimlane.R;

/**
 * A view binding class for the layout file <code>view_meal_swimlane.xml</code>.
 **/
public final class ViewMealSwimlaneBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView headline;

  @NonNull public final ImageView headlineImage;

  /**
   * Bound as a RecyclerView only. Adapter and layout manager setup happen outside this binding.
   */
  @NonNull public final RecyclerView horizontalScroll;

  @NonNull public final Button seeAll;

  @NonNull public final Space spacer;

  @NonNull public final TextView subHeadline;

  private ViewMealSwimlaneBinding(@NonNull RelativeLayout rootView, @NonNull TextView headline,
      @NonNull ImageView headlineImage, @NonNull RecyclerView horizontalScroll,
      @NonNull Button seeAll, @NonNull Space spacer, @NonNull TextView subHeadline) {
    this.rootView = rootView;
    this.headline = headline;
    this.headlineImage = headlineImage;
    this.horizontalScroll = horizontalScroll;
    this.seeAll = seeAll;
    this.spacer = spacer;
    this.subHeadline = subHeadline;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealSwimlaneBinding bind(@NonNull View view) {
    int id;
    // A failed lookup breaks out with id still holding its value, so the message names that view.
    // For example, if headline and headline_image exist but horizontal_scroll does not, id is
    // R.id.horizontal_scroll.
    missingId: {
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(view, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.headline_image;
      ImageView headlineImage = ViewBindings.findChildViewById(view, id);
      if (headlineImage == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      RecyclerView horizontalScroll = ViewBindings.findChildViewById(view, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.see_all;
      Button seeAll = ViewBindings.findChildViewById(view, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(view, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.sub_headline;
      TextView subHeadline = ViewBindings.findChildViewById(view, id);
      if (subHeadline == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all six children are found.
      return new ViewMealSwimlaneBinding((RelativeLayout) view, headline, headlineImage,
          horizontalScroll, seeAll, spacer, subHeadline);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMealSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_meal_swimlane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
