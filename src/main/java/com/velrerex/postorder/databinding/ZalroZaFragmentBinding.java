/*
 * Binds the on_time_guarantee_fragment layout, a LinearLayout root with one TextView under the id
 * content, to typed fields. The short inflate passes no parent. The long one inflates, optionally
 * attaches the result, and hands the root to bind. Calling bind alone wraps a view tree built
 * elsewhere.
 */
package com.velrerex.postorder.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.postorder.R;
/**
 * View binding of layout/on_time_guarantee_fragment.xml.
 */
public final class ZalroZaFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.TextView content;

  private ZalroZaFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalroZaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalroZaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call returns the layout root rather than parent because it does not attach. The
    // manual attach afterwards needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.on_time_guarantee_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static ZalroZaFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      android.widget.TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the bound root is not a LinearLayout, for example a
      // tree from another layout that happens to contain a content id.
      return new ZalroZaFragmentBinding((android.widget.LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
