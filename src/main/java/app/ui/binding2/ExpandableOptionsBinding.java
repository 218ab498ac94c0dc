/*
 * Binds the expandable options layout, whose root is a ConstraintLayout, to its guideline, content
 * container, shadow, radio group, title, subtitle, title icon and touch area. inflate creates the
 * tree and delegates to bind; bind finds each child by id in a fixed order and then builds the
 * binding, throwing for the first id it cannot find. Two of the fields, root and layout, end up
 * holding the same object.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import com.velrerex.ixsavia.R;

public final class ExpandableOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled from the id guidelineContentStart, so the field name and the id differ; search the
   * layout for that id, not for guideline.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Not a child: bind sets it to rootView itself, so layout and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout optionsLayoutContent;

  @NonNull
  public final View optionsLayoutShadow;

  @NonNull
  public final RadioGroup optionsRadioGroup;

  @NonNull
  public final TextView optionsSubtitle;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final ImageView optionsTitleIcon;

  @NonNull
  public final View touchArea;

  /**
   * Parameter order differs from field declaration order: layout comes ninth, after
   * optionsTitleIcon, matching the order in which bind obtains the views, so the call in bind must
   * keep that order when this list changes.
   */
  private ExpandableOptionsBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull ConstraintLayout optionsLayoutContent, @NonNull View optionsLayoutShadow,
      @NonNull RadioGroup optionsRadioGroup, @NonNull TextView optionsSubtitle,
      @NonNull TextView optionsTitle, @NonNull ImageView optionsTitleIcon,
      @NonNull ConstraintLayout layout, @NonNull View touchArea) {
    this.root = root;
    this.guideline = guideline;
    this.optionsLayoutContent = optionsLayoutContent;
    this.optionsLayoutShadow = optionsLayoutShadow;
    this.optionsRadioGroup = optionsRadioGroup;
    this.optionsSubtitle = optionsSubtitle;
    this.optionsTitle = optionsTitle;
    this.optionsTitleIcon = optionsTitleIcon;
    this.layout = layout;
    this.touchArea = touchArea;
  }

  @NonNull
  public static ExpandableOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; attaching is left to
    // the optional addView below, which runs before bind.
    View root = inflater.inflate(R.layout.expandable_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.guidelineContentStart;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.optionsLayoutContent;
      ConstraintLayout optionsLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayoutContent == null) {
        break missingId;
      }

      id = R.id.optionsLayoutShadow;
      View optionsLayoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayoutShadow == null) {
        break missingId;
      }

      id = R.id.optionsRadioGroup;
      RadioGroup optionsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsRadioGroup == null) {
        break missingId;
      }

      id = R.id.optionsSubtitle;
      TextView optionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsSubtitle == null) {
        break missingId;
      }

      id = R.id.optionsTitle;
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = R.id.optionsTitleIcon;
      ImageView optionsTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitleIcon == null) {
        break missingId;
      }

      // Taken by cast, not lookup; if rootView is not a ConstraintLayout this throws
      // ClassCastException, after seven lookups have already succeeded.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.touchArea;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      return new ExpandableOptionsBinding((ConstraintLayout) rootView, guideline,
          optionsLayoutContent, optionsLayoutShadow, optionsRadioGroup, optionsSubtitle,
          optionsTitle, optionsTitleIcon, layout, touchArea);
    }
    // For example, with touchArea missing but every earlier child present, the cast above has
    // already run and the message ends in id/touchArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
