/*
 * Binds the fragment_meals_swimlane layout, a RelativeLayout holding one RecyclerView. Both
 * inflate overloads end in bind, which finds the RecyclerView or throws a NullPointerException
 * naming its id. The one-argument inflate yields a detached root for callers that attach it
 * themselves.
 */
package app.swimlane.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.meals_swimlane.R;

/**
 * A view binding class for the layout file <code>fragment_meals_swimlane.xml</code>.
 **/
public final class ZenviLiaBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  /**
   * Filled from the child with id meals_swimlane_recycler. The field name does not match that id.
   */
  @NonNull public final RecyclerView zenviLiaRecycler;

  private ZenviLiaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView zenviLiaRecycler) {
    this.rootView = rootView;
    this.zenviLiaRecycler = zenviLiaRecycler;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZenviLiaBinding bind(@NonNull View view) {
    int id;
    // On a missing RecyclerView the break leaves id as R.id.meals_swimlane_recycler, which the
    // throw below turns into its resource name.
    missingId: {
      id = R.id.meals_swimlane_recycler;
      RecyclerView zenviLiaRecycler = ViewBindings.findChildViewById(view, id);
      if (zenviLiaRecycler == null) {
        break missingId;
      }

      return new ZenviLiaBinding((RelativeLayout) view, zenviLiaRecycler);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZenviLiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is created without a parent and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZenviLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when asked. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meals_swimlane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
