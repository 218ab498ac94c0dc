package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.velrerex.hs_core_ui.R;

import n4.b_2;
import n4.c_2;

public class SearchCardView_ViewBinding implements Unbinder {
  private SearchCardView target;

  private View endIconView;

  public SearchCardView_ViewBinding(final SearchCardView target, View source) {
    this.target = target;

    target.input = c_2.d(source, R.id.input_csc, "field 'input'", AppCompatEditText.class);
    target.iconStart = c_2.d(source, R.id.icon_start_csc, "field 'iconStart'", ImageView.class);
    View view;
    // One view serves both as the iconEnd field and as the click target. Its listener calls
    // onClickEndIcon, and endIconView keeps the view.
    view = c_2.c(source, R.id.icon_end_csc, "field 'iconEnd' and method 'onClickEndIcon'");
    target.iconEnd = c_2.b(view, R.id.icon_end_csc, "field 'iconEnd'", ImageView.class);
    endIconView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onClickEndIcon();
      }
    });
  }
}
