/*
 * Runs a filter screen where the user toggles four fixed tiles, plus kitchen and campaign tiles
 * added at run time, and sets a minimum value with a seek bar. Each tile keeps its own selection
 * state in its view tag, "selected" or "unselected". onClick reads that tag to flip the tile, then
 * reports fixed-tile changes to FilterManager and every change to the presenter. The presenter
 * gets the intent extras in init and answers through the FilterView callbacks below, such as
 * showKitchens, showCampaigns and showMinimumValue. init dereferences the bound views, so it must
 * run after ButterKnife.bind.
 */
package com.velrerex.android.web.v6.screens.filter.view;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Campaign;
import com.velrerex.android.web.v6.io.model.Kitchen;
import base.BaseActivity;
import com.velrerex.android.web.v6.screens.filter.FilterPresenter;
import com.velrerex.android.web.v6.screens.filter.FilterView;
import com.velrerex.android.web.v6.screens.filter.presenter.FilterPresenterImpl;

import java.util.List;

public class FilterActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, FilterView {


    /**
     * These are the four fixed filter tiles and the two containers that receive generated kitchen
     * and campaign tiles; the view binding class assigns them together with the other bound
     * fields.
     */
    LinearLayout voucherFilter, cashFilter, fastdelivaryFilter, container, containerCampaigns, creditcardFilter;
    @BindView(R.id.minimum_seek)
    SeekBar minimumSeek;
    TextView minimumValueTxt, textViewOffers;
    @BindView(R.id.btn_apply)
    Button btnApplyFilter;

    private FilterPresenter presenter;

    /**
     * The presenter must exist before loadArguments, because that call can reach back into the
     * FilterView methods. The seek-bar listener is attached last, so any progress set
     * synchronously while the arguments load does not reach onMinimumChanged.
     */
    private void init() {
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(this.getString(R.string.filter));
        }
        this.presenter = new FilterPresenterImpl(this, this);
        this.voucherFilter.setOnClickListener(this);
        this.cashFilter.setOnClickListener(this);
        this.fastdelivaryFilter.setOnClickListener(this);
        this.creditcardFilter.setOnClickListener(this);
        this.btnApplyFilter.setOnClickListener(this);
        this.presenter.loadArguments(this.getIntent().getExtras());
        this.minimumSeek.setOnSeekBarChangeListener(this);
    }

    /**
     * Only direct children are restyled. When b is true, which marks a campaign tile, icons are
     * tinted silver; otherwise they get the selected colour. Text always turns black.
     */
    private void setSelectedStyle(final LinearLayout linearLayout, final boolean b) {
        linearLayout.setTag("selected");
        for (int i = 0; i < linearLayout.getChildCount(); ++i) {
            if (linearLayout.getChildAt(i) instanceof ImageView) {
                ((ImageView)linearLayout.getChildAt(i)).setColorFilter(ContextCompat.getColor(this, b ? R.color.silver : R.color.filter_selected_color));
            }
            else if (linearLayout.getChildAt(i) instanceof TextView) {
                ((TextView)linearLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.black));
            }
        }
    }

    /**
     * b chooses the target state and b2 says whether the tile is a campaign tile. showCampaigns
     * passes true, and onClick passes whether the presenter finds a campaign for the tile.
     */
    private void updateFilterStyle(final LinearLayout linearLayout, final boolean b, final boolean b2) {
        if (b) {
            this.setSelectedStyle(linearLayout, b2);
        } else {
            this.setUnselectedStyle(linearLayout, b2);
        }
    }

    /**
     * Plain tiles get a flat unselected tint on their icons. Campaign tiles keep their own
     * artwork, but with its colour removed.
     */
    private void setUnselectedStyle(final LinearLayout linearLayout, final boolean b) {
        linearLayout.setTag("unselected");
        for (int i = 0; i < linearLayout.getChildCount(); ++i) {
            if (linearLayout.getChildAt(i) instanceof ImageView) {
                if (!b) {
                    ((ImageView)linearLayout.getChildAt(i)).setColorFilter(ContextCompat.getColor(this, R.color.unselected));
                }
                else {
                    // show the icon in grayscale
                    final ColorMatrix colorMatrix = new ColorMatrix();
                    // A saturation of 0 turns every pixel into its luminance, so the icon stays
                    // recognisable while looking inactive.
                    colorMatrix.setSaturation(0.0f);
                    final ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
                    ((ImageView)linearLayout.getChildAt(i)).setColorFilter(colorFilter);
                }
            }
            else if (linearLayout.getChildAt(i) instanceof TextView) {
                ((TextView)linearLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this, R.color.silver));
            }
        }
    }

    @Override
    public void showCampaigns(final List<Campaign> list) {
        // The builder makes one tile per campaign, with this activity as its click listener. It
        // may return null, in which case no styling is applied. Every new tile starts unselected
        // and greyed out.
        final List<LinearLayout> layouts = new FilterViewBuilder(this).addCampaignViews(this.containerCampaigns, list, this);
        if (layouts != null) {
            for (final LinearLayout linearLayout : layouts) {
                this.updateFilterStyle(linearLayout, false, true);
            }
        }
    }

    @Override
    public void resetDefaultFilters() {
        // Only the tile styles and tags are reset here. FilterManager options are left as they
        // are.
        this.updateFilterStyle(this.voucherFilter, false, false);
        this.updateFilterStyle(this.cashFilter, false, false);
        this.updateFilterStyle(this.fastdelivaryFilter, false, false);
        this.updateFilterStyle(this.creditcardFilter, false, false);
    }

    @Override
    public void closeScreen() {
        this.finish();
    }

    @Override
    public void setApplyButtonVisible(final boolean b) {
        // The values 0 and 8 are View.VISIBLE and View.GONE.
        this.btnApplyFilter.setVisibility(b ? 0 : 8);
    }

    @Override
    public void showKitchens(final List<Kitchen> list, final Double n) {
        // Kitchen tiles are passed false for the campaign flag, so they get the flat tint and not
        // the greyscale.
        final List<LinearLayout> layouts = new FilterViewBuilder(this).addKitchenViews(this.container, list, this);
        if (layouts != null) {
            for (final LinearLayout linearLayout : layouts) {
                this.updateFilterStyle(linearLayout, false, false);
            }
        }
        // n is unboxed, so it must not be null, and then truncated. For example, 25.9 sets both
        // the max and the progress to 25, so the bar starts at its maximum.
        this.minimumSeek.setMax((int)(double)n);
        this.minimumSeek.setProgress((int)(double)n);
    }

    @Override
    public void selectFastDelivery() {
        // performClick runs onClick, which selects the tile, records option 3 and updates the
        // presenter. Removing the listener afterwards means the user can no longer deselect fast
        // delivery.
        this.fastdelivaryFilter.performClick();
        this.fastdelivaryFilter.setOnClickListener(null);
    }

    /**
     * The apply button is handled first and returns early. Every other click comes from a tile.
     * Option indices are cash 0, credit card 1, voucher 2 and fast delivery 3. Kitchen and
     * campaign tiles match none of these and reach the presenter only through updateSelection.
     */
    public void onClick(final View view) {
        if (view.getId() == this.btnApplyFilter.getId()) {
            this.presenter.applyFilters();
            return;
        }
        // This cast assumes every non-apply click comes from a LinearLayout tile with a non-null
        // tag. For example, a tag of "unselected" makes the argument true, so the tile becomes
        // selected.
        this.updateFilterStyle((LinearLayout)view, !view.getTag().equals("selected"), this.presenter.findCampaign((LinearLayout)view) != null);
        if (view.getId() == this.cashFilter.getId()) {
            // This reads the tag that was just updated, so the stored option matches the new
            // state.
            FilterManager.getInstance().setOption(0, this.cashFilter.getTag().equals("selected"));
        }
        else if (view.getId() == this.creditcardFilter.getId()) {
            FilterManager.getInstance().setOption(1, this.creditcardFilter.getTag().equals("selected"));
        }
        else if (view.getId() == this.voucherFilter.getId()) {
            FilterManager.getInstance().setOption(2, this.voucherFilter.getTag().equals("selected"));
        }
        else if (view.getId() == this.fastdelivaryFilter.getId()) {
            FilterManager.getInstance().setOption(3, this.fastdelivaryFilter.getTag().equals("selected"));
        }
        // The presenter scans both dynamic containers to gather the current kitchen and campaign
        // selections.
        this.presenter.updateSelection(this.container, this.containerCampaigns);
    }

    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_filter);
        this.logScreenView("other");
        // Binding has to happen before init, which uses the bound views.
        ButterKnife.bind(this);
        this.init();
    }

    /**
     * Every change, including those set from code such as in showKitchens, is forwarded together
     * with the current visibility of the value text. The fromUser flag is ignored.
     */
    public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        this.presenter.onMinimumChanged(this.minimumValueTxt.getVisibility(), n);
    }

    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void showMinimumValue(final int visibility, final String text) {
        this.minimumValueTxt.setVisibility(visibility);
        this.minimumValueTxt.setText(text);
    }

    @Override
    public void hideCampaigns() {
        this.containerCampaigns.setVisibility(View.GONE);
        this.textViewOffers.setVisibility(View.GONE);
    }
}
