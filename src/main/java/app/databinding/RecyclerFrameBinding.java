/*
 * Binds a FrameLayout holding a RecyclerView and an included layout. The included layout's root is
 * found by ID and wrapped in its own ShimmerLayoutBinding2, exposed as emptyState. bind resolves
 * the include first and then the list, throwing with the first missing ID; inflate creates the
 * frame and delegates to bind.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


public final class RecyclerFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerLayoutBinding2 emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerFrameBinding(@NonNull FrameLayout rootView, @NonNull ShimmerLayoutBinding2 emptyState,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFrameBinding bind(@NonNull View view) {
    // This is held as View because only the nested binding built from it is stored, not the view
    // itself.
    View emptyState;
    int id;
    missingId: {
      id = R.id.empty_state_0bc1;
      emptyState = ViewBindings.findChildViewById(view, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs before the recycler lookup. If it throws, that exception leaves this
      // method directly instead of going through the missing-ID path below.
      ShimmerLayoutBinding2 binding_emptyState = ShimmerLayoutBinding2.bind(emptyState);

      id = R.id.recycler_view_0cae;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerFrameBinding((FrameLayout) view, binding_emptyState, recyclerView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The frame is inflated unattached; attachToParent true adds it to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.recycler_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
