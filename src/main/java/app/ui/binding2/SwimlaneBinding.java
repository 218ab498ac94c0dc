/*
 * Binds a swimlane layout with a ConstraintLayout root, an image view named leader and two texts
 * named memo and more. inflate creates the tree and hands it to bind, which resolves leader, memo
 * and more in that order and either returns a binding with all three set or throws naming the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;


import com.velrerex.ixsavia.R;

public final class SwimlaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView leader;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView more;

  private SwimlaneBinding(@NonNull ConstraintLayout root, @NonNull ImageView leader,
      @NonNull TextView memo, @NonNull TextView more) {
    this.root = root;
    this.leader = leader;
    this.memo = memo;
    this.more = more;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwimlaneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached below only when attachToParent is true, so bind always
    // receives the new root rather than parent.
    View root = inflater.inflate(R.layout.fragment_h_rewards_swimlane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwimlaneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.leader;
      ImageView leader = ViewBindings.findChildViewById(rootView, id);
      if (leader == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      return new SwimlaneBinding((ConstraintLayout) rootView, leader, memo, more);
    }
    // A missing memo, for instance, leaves id at its value and gives a message ending in id/memo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
