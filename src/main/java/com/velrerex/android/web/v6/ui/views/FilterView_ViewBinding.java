package com.velrerex.android.web.v6.ui.views;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;

import n4.c_2;

/**
 * Sets the five FilterView fields when constructed.
 */
public class FilterView_ViewBinding implements Unbinder {
  private FilterView target;

  public FilterView_ViewBinding(FilterView target, View source) {
    this.target = target;

    target.icon = c_2.d(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = c_2.d(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.closeFilter = c_2.d(source, R.id.close_filter, "field 'closeFilter'", ImageView.class);
    // parentFilter and filterBackground are looked up without a class argument and kept as plain
    // View.
    target.parentFilter = c_2.c(source, R.id.parent_filter, "field 'parentFilter'");
    target.filterBackground = c_2.c(source, R.id.filter_background, "field 'filterBackground'");
  }
}
