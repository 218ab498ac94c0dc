/*
 * Assigns the five views of SwimlaneComponent from the inflated source view to the target's
 * fields. Each required lookup throws when its view is missing or has the wrong type. unbind only
 * clears the stored target.
 */
package com.velrerex.android.web.v6.ui.components;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class SwimlaneComponent_ViewBinding implements Unbinder {
  private SwimlaneComponent target;

  public SwimlaneComponent_ViewBinding(SwimlaneComponent target, View source) {
    this.target = target;

    target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
    target.subHeadline = Utils.findRequiredViewAsType(source, R.id.sub_headline, "field 'subHeadline'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.placeholder = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholder'");
    target.horizontalScroll = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll, "field 'horizontalScroll'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SwimlaneComponent target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
