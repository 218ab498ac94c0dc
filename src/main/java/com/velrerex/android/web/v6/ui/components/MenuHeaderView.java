/*
 * Fills a menu header view: logo, title, subtitle, rating, kitchens, a status label, a top-choice
 * badge, a plus badge and a horizontal list of menu features. init inflates the layout into this
 * view and binds the fields before anything uses them. It then wires the feature adapter, whose
 * direction clicks are forwarded to a callback set later through setOnGetDirectionClicked. Most
 * setters return this for chaining, and showStatus and bindLabel both drive the same label through
 * setLabel. When the layout contains a MotionLayout, setMotionAnimProgress advances it.
 */
package com.velrerex.android.web.v6.ui.components;


import com.velrerex.android.web.R;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view3.BaseFrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;
import com.velrerex.vendor.GeographicLocation;

import app.widgets.SpacingDecoration;

import app.ui.util.ImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import menu.adapter.MenuFeatureAdapter;

import joker3.MenuFeature;

import app.config5.AppUtils;
import app.config5.StringUtils2;

import home.campaign.ImageLoaderProvider;

public class MenuHeaderView extends BaseFrameLayout {

    @BindView(com.velrerex.android.web.R.id.restaurantLogo) ImageView restaurantLogo;
    @BindView(com.velrerex.android.web.R.id.title) TextView title;
    @BindView(com.velrerex.android.web.R.id.subtitle) TextView subtitle;
    @BindView(com.velrerex.android.web.R.id.rateValue) TextView rateValue;
    @BindView(com.velrerex.android.web.R.id.kitchens) TextView kitchens;
    @BindView(com.velrerex.android.web.R.id.label) LabeledTextView label;
    @BindView(com.velrerex.android.web.R.id.motion_container) ViewGroup motionContainer;
    @BindView(com.velrerex.android.web.R.id.menuFeatures) RecyclerView menuFeatures;
    @BindView(com.velrerex.android.web.R.id.hs_plus_image) ImageView hsPlusImage;
    @BindView(com.velrerex.android.web.R.id.top_choice_badge_container) MenuTopChoiceView topChoiceBadge;

    private Context context;
    private MenuFeatureAdapter adapter;
    private Function1<GeographicLocation, Unit> directionsCallback;

    public MenuHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(@NonNull Context context) {
        View.inflate(context, R.layout.view_menu_header, this);

        // Binding must follow the inflate, since the bound views exist only once the layout is
        // inside this view. The adapter setup below relies on menuFeatures having been set here.
        ButterKnife.bind(this, this);

        this.context = context;

        adapter = new MenuFeatureAdapter(createDirectionsListener());
        menuFeatures.setAdapter(adapter);
        // Items run in one horizontal row, left to right, with 8 dp of spacing converted to pixels
        // for the decoration.
        menuFeatures.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        menuFeatures.addItemDecoration(new SpacingDecoration((int) ImageLoaderProvider.getInstance().dpToPx(getContext(), 8)));
    }

    private Function1<GeographicLocation, Unit> createDirectionsListener() {
        return this::onDirectionsClicked;
    }

    /**
     * Direction clicks that arrive before a callback is set are dropped.
     */
    private Unit onDirectionsClicked(GeographicLocation restaurantLatLng) {
        if (directionsCallback != null) {
            directionsCallback.invoke(restaurantLatLng);
        }
        return null;
    }

    /**
     * The text is set either way; the label is hidden when the text is null or blank.
     */
    private void setLabel(@Nullable String labelText) {
        label.setValueText(labelText);

        label.setVisibility(!StringUtils2
                .getInstance()
                .isBlank(labelText) ? View.VISIBLE : View.GONE);
    }

    private void setLabelBackColor(@ColorRes int labelBackColorId) {
        // A 0 id leaves the current background in place. Any other color is reapplied with alpha
        // 50 out of 255, about 20 percent opaque.
        if (labelBackColorId != 0) {
            int labelBackColor = ContextCompat.getColor(getContext(), labelBackColorId);
            label.setCornerBackgroundColor(Color.argb(50, Color.red(labelBackColor), Color.green(labelBackColor), Color.blue(labelBackColor)));
        }
    }

    private void setLabelTextColor(@ColorRes int labelTextColorId) {
        if (labelTextColorId != 0) {
            int labelBackColor = ContextCompat.getColor(getContext(), labelTextColorId);
            label.setValueColor(labelBackColor);
        }
    }

    public void bindLabel(@Nullable String labelText, @ColorRes int labelTextColorId) {
        setLabel(labelText);
        // The given color id is applied only as the label's corner background, at the reduced
        // alpha set there.
        setLabelBackColor(labelTextColorId);
    }

    public MenuHeaderView setSubtitle(Pair<Integer, String> pair) {
        // pair.first goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE; pair.second is the subtitle text.
        subtitle.setVisibility(pair.first);
        subtitle.setText(pair.second);
        return this;
    }

    public void setLogo(@Nullable String logoURI) {
        // 24 dp is converted to pixels for the corner radius. The same crop and rounding options
        // go on both the logo and its placeholder, so the two match in shape.
        final int roundingRadius = (int) AppUtils.getInstance().dpToPx(getContext(), 24);
        RoundedCorners roundedCorners = new RoundedCorners(roundingRadius);
        RequestOptions requestOptions = new RequestOptions().centerCrop().transform(roundedCorners);

        RequestBuilder placeholderRequest = ImageLoader.getInstance()
                .requestFor(getContext(), R.drawable.hs_square_placeholder)
                .apply(requestOptions);

        // The placeholder request runs as a thumbnail, so the rounded placeholder drawable shows
        // until the logo loads.
        ImageLoader.getInstance()
                .requestFor(getContext(), logoURI)
                .apply(requestOptions)
                .thumbnail(placeholderRequest)
                .into(restaurantLogo);
    }

    public void setMotionAnimProgress(float offset) {
        // Layouts without a MotionLayout container ignore the value. MotionLayout takes progress
        // from 0 at its start state to 1 at its end state.
        if (motionContainer instanceof MotionLayout) {
            ((MotionLayout) motionContainer).setProgress(offset);
        }
    }

    public void setTopChoiceBadge(String text) {
        // Null or empty text hides the badge; any other text shows the badge with that label.
        if (text == null || text.isEmpty()) {
            topChoiceBadge.setVisibility(GONE);
        } else {
            topChoiceBadge.setVisibility(VISIBLE);
            topChoiceBadge.setLabel(text);
        }
    }

    public void submitFeatures(List<MenuFeature> features) {
        adapter.submitList(features);
    }

    /** The branch's status in the label, and its message in place of the subtitle. */
    public void showStatus(String statusTitle, String statusMessage) {
        setLabel(statusTitle);
        setSubtitle(new Pair<>(View.VISIBLE, statusMessage));
    }

    public void hideLabel() {
        label.setVisibility(View.GONE);
    }

    public MenuHeaderView setKitchens(String kitchens) {
        ImageLoaderProvider.getInstance().bindText(this.kitchens, kitchens);
        return this;
    }

    public MenuHeaderView setRateValue(String rateValue) {
        ImageLoaderProvider.getInstance().bindText(this.rateValue, rateValue);
        return this;
    }

    public MenuHeaderView setTitle(String title) {
        this.title.setText(title);
        return this;
    }

    public void setOnGetDirectionClicked(Function1<GeographicLocation, Unit> callback) {
        directionsCallback = callback;
    }

    public void setRestaurantHsPlus(Boolean isHsPlus) {
        // A null flag counts as false, so the plus image is hidden.
        ImageLoaderProvider.getInstance().setVisible(hsPlusImage, Boolean.TRUE.equals(isHsPlus));
    }
}
