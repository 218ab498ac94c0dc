/*
 * Looks up the ten views a MenuHeaderView uses under a source view, stores each in its field, and
 * clears them all on unbind. MenuHeaderView's ButterKnife.bind call reaches this class, so every
 * id listed here must exist in the inflated layout with a matching view class.
 */
package com.velrerex.android.web.v6.ui.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;

public class MenuHeaderView_ViewBinding implements Unbinder {
  private MenuHeaderView target;

  @UiThread
  public MenuHeaderView_ViewBinding(MenuHeaderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when a view is missing or of another class,
    // so a mismatched layout fails at bind time rather than on first use.
    target.restaurantLogo = Utils.findRequiredViewAsType(source, R.id.restaurantLogo, "field 'restaurantLogo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.rateValue = Utils.findRequiredViewAsType(source, R.id.rateValue, "field 'rateValue'", TextView.class);
    target.kitchens = Utils.findRequiredViewAsType(source, R.id.kitchens, "field 'kitchens'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabeledTextView.class);
    target.motionContainer = Utils.findRequiredViewAsType(source, R.id.motion_container, "field 'motionContainer'", ViewGroup.class);
    target.menuFeatures = Utils.findRequiredViewAsType(source, R.id.menuFeatures, "field 'menuFeatures'", RecyclerView.class);
    target.hsPlusImage = Utils.findRequiredViewAsType(source, R.id.hs_plus_image, "field 'hsPlusImage'", ImageView.class);
    // The badge container must be a MenuTopChoiceView, not a plain layout.
    target.topChoiceBadge = Utils.findRequiredViewAsType(source, R.id.top_choice_badge_container, "field 'topChoiceBadge'", MenuTopChoiceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuHeaderView target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurantLogo = null;
    target.title = null;
    target.subtitle = null;
    target.rateValue = null;
    target.kitchens = null;
    target.label = null;
    target.motionContainer = null;
    target.menuFeatures = null;
    target.hsPlusImage = null;
    target.topChoiceBadge = null;
  }
}
