/*
 * Points PromotionFragment's recycler view, swipe container and choose-location container at views
 * under a source view. It also gives the choose-location button a click listener that calls
 * onChooseLocationClicked. unbind clears those fields and detaches the listener.
 */
package com.velrerex.android.web.v6.screens.main.fragments.promotion.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class PromotionFragment_ViewBinding implements Unbinder {
  private PromotionFragment target;

  /**
   * Held only so unbind can take its listener off again; the fragment itself has no field for this
   * button.
   */
  private View chooseLocationButton;

  public PromotionFragment_ViewBinding(final PromotionFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class fails here, naming the
    // field or method in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.promotions_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.chooseLocationContainer = Utils.findRequiredViewAsType(source, R.id.choose_location_container, "field 'chooseLocationContainer'", ConstraintLayout.class);
    chooseLocationButton = Utils.findRequiredView(source, R.id.button_promotions_choose_location, "method 'onChooseLocationClicked'");
    // The debouncing listener ignores a click that arrives while another one is still being
    // handled, so a quick double tap calls onChooseLocationClicked only once.
    chooseLocationButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseLocationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromotionFragment target = this.target;
    // A second unbind throws IllegalStateException rather than touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
    target.chooseLocationContainer = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // a fragment whose bindings are gone.
    chooseLocationButton.setOnClickListener(null);
    chooseLocationButton = null;
  }
}
