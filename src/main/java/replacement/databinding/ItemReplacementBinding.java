/*
 * Holds direct references to one replacement row's views: the index text, the dashed line, the
 * replacement container and two included item cards. Each card is wrapped in its own
 * ReviewReplacementItemBinding, one for the original item and one for its replacement. Both
 * inflate overloads end in bind, which looks each id up under the root and throws with the missing
 * resource's name rather than returning a partial binding.
 */
package replacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.qc_item_replacement.R;

/**
 * View binding for res/layout/review_replacement_each_item_view.xml.
 */
public final class ItemReplacementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemIndex;

  @NonNull
  public final ReviewReplacementItemBinding originalItem;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final FrameLayout replacementContainer;

  @NonNull
  public final ReviewReplacementItemBinding replacementItem;

  private ItemReplacementBinding(@NonNull LinearLayout rootView, @NonNull TextView itemIndex, @NonNull ReviewReplacementItemBinding originalItem, @NonNull View dashedLine, @NonNull FrameLayout replacementContainer, @NonNull ReviewReplacementItemBinding replacementItem) {
    this.rootView = rootView;
    this.itemIndex = itemIndex;
    this.originalItem = originalItem;
    this.dashedLine = dashedLine;
    this.replacementContainer = replacementContainer;
    this.replacementItem = replacementItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand, so attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.review_replacement_each_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it names the view not found; if
      // dashed_line is absent, for example, the exception carries that id's resource name.
      id = R.id.item_index;
      TextView itemIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemIndex == null) {
        break missingId;
      }

      id = R.id.original_item;
      View originalItemView = ViewBindings.findChildViewById(rootView, id);
      if (originalItemView == null) {
        break missingId;
      }
      // The card's own bind checks its image, title, price and status views and throws from there
      // if one is missing.
      ReviewReplacementItemBinding originalItem = ReviewReplacementItemBinding.bind(originalItemView);

      id = R.id.dashed_line;
      View dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.replacement_container;
      FrameLayout replacementContainer = ViewBindings.findChildViewById(rootView, id);
      if (replacementContainer == null) {
        break missingId;
      }

      id = R.id.replacement_item;
      View replacementItemView = ViewBindings.findChildViewById(rootView, id);
      if (replacementItemView == null) {
        break missingId;
      }
      ReviewReplacementItemBinding replacementItem = ReviewReplacementItemBinding.bind(replacementItemView);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemReplacementBinding((LinearLayout) rootView, itemIndex, originalItem, dashedLine, replacementContainer, replacementItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
