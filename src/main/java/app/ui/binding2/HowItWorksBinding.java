/*
 * Binds a screen layout with a ConstraintLayout root holding two image views, a RecyclerView and a
 * text view. inflate creates the tree from R.layout.fragment_how_it_works and delegates to bind,
 * which checks the four children in field order and fails on the first absent one. No nested
 * bindings are involved.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.ixsavia.R;


/**
 * Each instance is fixed once built: every field is final, set once by the private constructor,
 * and that constructor is reached only through bind.
 */
public final class HowItWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHrewards;

  @NonNull
  public final RecyclerView rvHowItWorks;

  @NonNull
  public final TextView tvHowItWorks;

  private HowItWorksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHrewards, @NonNull RecyclerView rvHowItWorks,
      @NonNull TextView tvHowItWorks) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHrewards = ivHrewards;
    this.rvHowItWorks = rvHowItWorks;
    this.tvHowItWorks = tvHowItWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches below the root, not the root itself, and returns null instead
      // of throwing, which is what lets each check break out of the block.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hrewards;
      ImageView ivHrewards = ViewBindings.findChildViewById(rootView, id);
      if (ivHrewards == null) {
        break missingId;
      }

      id = R.id.rv_how_it_works;
      RecyclerView rvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      return new HowItWorksBinding((ConstraintLayout) rootView, ivClose, ivHrewards, rvHowItWorks,
          tvHowItWorks);
    }
    // For example, a missing close icon yields "Missing required view with ID: " followed by the
    // full resource name for iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
