/*
 * Binds the intro screen. inflate creates fragment_dallevia_revamped_intro, and bind looks up
 * button, divider, image, tab and title in that order under a LinearLayout root. Every lookup must
 * succeed before the private constructor runs, so a returned binding always has all five views
 * set.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.dallevia.R;

/**
 * Holds the views of fragment_dallevia_revamped_intro. divider is kept as a plain View, so a view of
 * any type with that id binds.
 */
public final class DalleviaRevampedIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tab;

  @NonNull
  public final TextView title;

  private DalleviaRevampedIntroBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull View divider, @NonNull ImageView image, @NonNull TextView tab,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.image = image;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalleviaRevampedIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the LinearLayout itself, not parent. With attachToParent true
    // it is then added, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dallevia_revamped_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalleviaRevampedIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      // If two views under the root share an id, the first one the lookup meets is used; bind does
      // not check for duplicates.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tab;
      TextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout happens after all five lookups, so a root of another type is only
      // detected here.
      return new DalleviaRevampedIntroBinding((LinearLayout) rootView, button, divider, image, tab,
          title);
    }
    // For example, a layout without tab throws with a message ending in id/tab, since id was set
    // to R.id.tab just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
