/*
 * Binds a product suggestion row's container, image, name, category and price views by id, and
 * clears those fields on unbind. Each lookup is optional, so an id missing from the layout leaves
 * its field null.
 */
package com.velrerex.android.web.v6.ui.components.productsuggestion;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import butterknife.Unbinder;

import com.velrerex.android.web.R;

public class ProductSuggestionsAdapter$OrderViewHolder_ViewBinding implements Unbinder {

  private ProductSuggestionsAdapter.OrderViewHolder target;

  public ProductSuggestionsAdapter$OrderViewHolder_ViewBinding(ProductSuggestionsAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // The text argument names the field in the error raised if a found view has the wrong type.
    target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", View.class);
    target.image = Utils.findOptionalViewAsType(source, 2131363037, "field 'image'", ImageView.class);
    target.name = Utils.findOptionalViewAsType(source, 2131363327, "field 'name'", TextView.class);
    target.menuCategory = Utils.findOptionalViewAsType(source, 2131364374, "field 'menuCategory'", TextView.class);
    target.price = Utils.findOptionalViewAsType(source, 2131363592, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductSuggestionsAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind call throws.
    this.target = null;

    target.container = null;
    target.image = null;
    target.name = null;
    target.menuCategory = null;
    target.price = null;
  }
}
