/*
 * Binds a layout whose root is itself the sections RecyclerView. No child lookup is needed, and
 * the root and sectionsRecycler refer to the same object.
 */
package app.nordavo.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.nordavo.R;


public final class SuggestedSearchSectionsBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView sectionsRecycler;

  private SuggestedSearchSectionsBinding(final RecyclerView rootView,
      final RecyclerView sectionsRecycler) {
    this.rootView = rootView;
    this.sectionsRecycler = sectionsRecycler;
  }

  public static SuggestedSearchSectionsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.suggested_search_sections_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuggestedSearchSectionsBinding bind(final View rootView) {
    // Unlike the lookup-based bindings, this rejects a null root up front with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recycler, so a root of another class throws ClassCastException here.
    final RecyclerView sectionsRecycler = (RecyclerView) rootView;

    // Passes the same view twice, so getRoot and sectionsRecycler always return one object.
    return new SuggestedSearchSectionsBinding((RecyclerView) rootView, sectionsRecycler);
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
