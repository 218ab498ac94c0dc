/*
 * Gives typed access to the title_toggle_view_qc layout: a title label and a nested toggle group
 * holding two CheckBoxes, card_button and row_button. bind finds the four children by id in order
 * and throws an error naming the first one missing. When all are found, it builds the holder with
 * a ConstraintLayout root. inflate creates the tree, optionally attaches it, and then binds it.
 */
package app.talnebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.qc_talnebex.R;

public final class TitleToggleViewQcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cardButton;

  @NonNull
  public final CheckBox rowButton;

  /**
   * Looked up by id in bind, so it is a child layout and not the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toggle;

  @NonNull
  public final TextView vendorsTitle;

  private TitleToggleViewQcBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cardButton, @NonNull CheckBox rowButton,
      @NonNull ConstraintLayout toggle, @NonNull TextView vendorsTitle) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.rowButton = rowButton;
    this.toggle = toggle;
    this.vendorsTitle = vendorsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleToggleViewQcBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the error below.
    int id;
    // The checks run in order, card_button, row_button, toggle, vendors_title, so the earliest
    // missing view is the one reported. For example, without card_button the error names it even
    // if toggle is also absent.
    missingId: {
      id = R.id.card_button;
      CheckBox cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.row_button;
      CheckBox rowButton = ViewBindings.findChildViewById(rootView, id);
      if (rowButton == null) {
        break missingId;
      }

      id = R.id.toggle;
      ConstraintLayout toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.vendors_title;
      TextView vendorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorsTitle == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a ConstraintLayout throws ClassCastException
      // only after all four views are found.
      return new TitleToggleViewQcBinding((ConstraintLayout) rootView, cardButton, rowButton,
          toggle, vendorsTitle);
    }
    // The failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TitleToggleViewQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root and not the parent. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.title_toggle_view_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
