/*
 * A ButterKnife view binder for FilterActivity. The constructor looks up each required view by id
 * under the given root and writes it straight into the activity's package-visible fields,
 * including those without @BindView. unbind clears those fields and drops the target. A second
 * unbind throws, because the target is already null.
 */
package com.velrerex.android.web.v6.screens.filter.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class FilterActivity_ViewBinding implements Unbinder
{
    private FilterActivity target;
    
    public FilterActivity_ViewBinding(final FilterActivity target, final View view) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and
        // uses the quoted description in the error message.
        target.minimumValueTxt = Utils.findRequiredViewAsType(view, R.id.minimum_value, "field 'minimumValueTxt'", TextView.class);
        target.minimumSeek = Utils.findRequiredViewAsType(view, R.id.minimum_seek, "field 'minimumSeek'", SeekBar.class);
        target.creditcardFilter = Utils.findRequiredViewAsType(view, R.id.creditcard_filter, "field 'creditcardFilter'", LinearLayout.class);
        target.cashFilter = Utils.findRequiredViewAsType(view, R.id.cash_filter, "field 'cashFilter'", LinearLayout.class);
        target.voucherFilter = Utils.findRequiredViewAsType(view, R.id.voucher_filter, "field 'voucherFilter'", LinearLayout.class);
        target.fastdelivaryFilter = Utils.findRequiredViewAsType(view, R.id.fast_delivary_filter, "field 'fastdelivaryFilter'", LinearLayout.class);
        target.btnApplyFilter = Utils.findRequiredViewAsType(view, R.id.btn_apply, "field 'btnApplyFilter'", Button.class);
        target.container = Utils.findRequiredViewAsType(view, R.id.kitchens_container, "field 'container'", LinearLayout.class);
        target.containerCampaigns = Utils.findRequiredViewAsType(view, R.id.offers_container, "field 'containerCampaigns'", LinearLayout.class);
        target.textViewOffers = Utils.findRequiredViewAsType(view, R.id.textview_offers, "field 'textViewOffers'", TextView.class);
    }
    
    @Override
    public void unbind() {
        final FilterActivity target = this.target;
        // target is non-null only until the first unbind, which is what makes the second call
        // throw.
        if (target != null) {
            this.target = null;
            target.minimumValueTxt = null;
            target.minimumSeek = null;
            target.creditcardFilter = null;
            target.cashFilter = null;
            target.voucherFilter = null;
            target.fastdelivaryFilter = null;
            target.btnApplyFilter = null;
            target.container = null;
            target.containerCampaigns = null;
            target.textViewOffers = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
