package com.velrerex.android.web.v6.ui.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;

import n4.c_2;

/**
 * Sets icon and label on the InfoRoundedView when constructed.
 */
public class InfoRoundedView_ViewBinding implements Unbinder {
  private InfoRoundedView target;

  public InfoRoundedView_ViewBinding(InfoRoundedView target, View source) {
    this.target = target;

    // The icon id comes from butterknife's R class, so it must match the id used in this view's
    // layout.
    target.icon = c_2.d(source, butterknife.R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.label = c_2.d(source, R.id.label, "field 'label'", TextView.class);
  }
}
