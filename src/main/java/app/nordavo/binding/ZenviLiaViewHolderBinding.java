/*
 * Wraps a view-holder layout whose root is a LinearLayout with no required children. bind rejects
 * a null root, casts it, and stores it as both rootView and layout. inflateAttached inflates
 * unattached, adds the view to parent only when asked, and then binds; inflate is the detached
 * shorthand.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velrerex.nordavo.R;


public final class ZenviLiaViewHolderBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout layout;

  private ZenviLiaViewHolderBinding(LinearLayout rootView, LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZenviLiaViewHolderBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layout = (LinearLayout) rootView;
    return new ZenviLiaViewHolderBinding((LinearLayout) rootView, layout);
  }

  public static ZenviLiaViewHolderBinding inflateAttached(
          LayoutInflater inflater,
          ViewGroup parent,
          boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meals_swimlane_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZenviLiaViewHolderBinding inflate(
          LayoutInflater inflater
  ) {
    // Passes a null parent with attachToParent false, so addView is never reached and the result
    // has no parent.
    return inflateAttached(inflater, null, false);
  }
}
