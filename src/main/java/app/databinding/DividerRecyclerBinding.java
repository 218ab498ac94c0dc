/*
 * Builds a typed holder for the divider_recycler layout, with a divider, a title, a RecyclerView
 * and a ProgressBar, all resolved through the imported R class. inflate creates the view tree and
 * hands its root to bind. bind finds each child by id and either builds the holder or throws,
 * naming the first id it could not find.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.all.R;


public final class DividerRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Filled from the view with id progressBar.
   */
  @NonNull
  public final ProgressBar placeholder;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  private DividerRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ProgressBar placeholder, @NonNull RecyclerView recyclerview,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.placeholder = placeholder;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the new root rather than the parent,
   * while still taking layout params from a non-null parent; the root is then added by hand.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DividerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerRecyclerBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    // Lookups run in the order divider, title, recyclerview, progressBar, so if title and
    // progressBar are both absent the message names title_043c.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title_043c);
      if (title == null) {
        id = R.id.title_043c;
        break missingId;
      }

      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview_048c);
      if (recyclerview == null) {
        id = R.id.recyclerview_048c;
        break missingId;
      }

      ProgressBar placeholder = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (placeholder == null) {
        id = R.id.progressBar;
        break missingId;
      }

      return new DividerRecyclerBinding((ConstraintLayout) rootView, divider, placeholder,
          recyclerview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
