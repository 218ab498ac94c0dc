/*
 * Looks up the four views of PromotionTheaterView in the inflated source view and assigns them to
 * the target's fields. A missing view, or one of the wrong type, makes the lookup throw at bind
 * time.
 */
package com.velrerex.android.web.v6.ui.components;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

import me.relex.circleindicator.CircleIndicator;

public class PromotionTheaterView_ViewBinding implements Unbinder {
  private PromotionTheaterView target;

  public PromotionTheaterView_ViewBinding(PromotionTheaterView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.promo_progress, "field 'progressBar'", ProgressBar.class);
    target.ratioDummyView = Utils.findRequiredView(source, R.id.ratio_dummy_view, "field 'ratioDummyView'");
  }

  @Override
  public void unbind() {
    PromotionTheaterView target = this.target;
    // unbind only drops the target reference. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
