/*
 * Binds the replacement success sheet layout, a LinearLayout root holding an ImageView, two
 * TextViews and a Button, to typed fields. It is used on its own through inflate and also as a
 * nested binding. ReviewReplacementFragmentBinding.bind passes it the root of an included view, so
 * this bind then runs on that sub-tree rather than on a freshly inflated one.
 */
package com.velrerex.qc_item_replacement.databinding;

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
import com.velrerex.qc_item_replacement.R;

/** View binding of item_replacement_success_sheet.xml: what the order became once the replacements were sent */
public final class ReplacementSuccessSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button doneButton;

  private ReplacementSuccessSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle, @NonNull Button doneButton) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplacementSuccessSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplacementSuccessSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the sheet's own root for bind. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_replacement_success_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ReplacementSuccessSheetBinding bind(@NonNull View rootView) {
    // In the nested case rootView is the include's root, so the four ids are searched under it
    // only. A missing one is reported from here with this layout's id name, for example
    // doneButton.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. In the nested case, that means the view
      // with id successBottomSheetContent must itself be a LinearLayout.
      return new ReplacementSuccessSheetBinding((LinearLayout) rootView, image, title, subtitle, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
