/*
 * Binds the suggestions component's recycler view, new tag and label fields by id and clears them
 * on unbind; a missing id leaves its field null.
 */
package com.velrerex.android.web.v6.ui.components.productsuggestion;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import butterknife.Unbinder;

public class ProductSuggestionsComponent_ViewBinding implements Unbinder {

  private ProductSuggestionsComponent target;

  public ProductSuggestionsComponent_ViewBinding(ProductSuggestionsComponent target, View source) {
    this.target = target;

    target.recyclerView = Utils.findOptionalViewAsType(source, 2131363699, "field 'recyclerView'", RecyclerView.class);
    target.newTag = Utils.findOptionalViewAsType(source, 2131363351, "field 'newTag'", TextView.class);
    target.label = Utils.findOptionalViewAsType(source, 2131363074, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSuggestionsComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind call throws instead of clearing
    // again.
    this.target = null;

    target.recyclerView = null;
    target.newTag = null;
    target.label = null;
  }
}
