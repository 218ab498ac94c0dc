package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;
import com.velrerex.hs_core_ui.views.RoundedButton;

import app.helpers.AppUtils;
import app.ui.util.ImageLoader;

/**
 * Displays a vertical card. Text values can be set as needed.
 */
public class VerticalCardView extends BaseComponent {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.button_redirection) RoundedButton button;
    @BindView(R.id.banner_image) ImageView bannerImage;
    @BindView(R.id.disabled_overlay)
    View disabledOverlay;

    /**
     * Only a Context constructor exists, so this card is built in code; inflating it from XML
     * needs a (Context, AttributeSet) constructor.
     */
    public VerticalCardView(Context context) {
        super(context);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        setContentLayout(context, R.layout.view_vertical_card);
    }


    /**
     * Sets whether this card should allow user interaction or not.
     * If false, a disabled overlay is shown.
     */
    public VerticalCardView setButtonEnabled(boolean condition) {
        if (condition) {
            button.setButtonEnabled(true);
            disabledOverlay.setVisibility(GONE);
        }
        else {
            button.setButtonEnabled(false);
            disabledOverlay.setVisibility(VISIBLE);
        }
        return this;
    }

    public VerticalCardView loadBannerImage(String imageURL) {
        // The int cast truncates the dpToPx result, so 10.5 becomes 10.
        RequestOptions requestOptions =  new RequestOptions()
                .transform(new CenterCrop(),
                        new RoundedCorners((int) AppUtils.getInstance().dpToPxExact(getContext(), 8.0F)));
        // The ic_home_pholder request reuses requestOptions, so it gets the same transformations as
        // the main image.
        ImageLoader.getInstance().requestBuilder(ImageLoader.getInstance().requestManager(getContext()), imageURL)
                .apply(requestOptions)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .thumbnail(ImageLoader.getInstance().requestBuilder(ImageLoader.getInstance().requestManager(getContext()), R.drawable.ic_home_pholder).apply(requestOptions))
                .into(bannerImage);
        return this;
    }

    /**
     * Sets the label and click action of the button; the button is hidden when the label is empty.
     * The listener is also set on the whole card.
     */
    public VerticalCardView setButtonAction(String label, OnClickListener listener) {
        if (!TextUtils.isEmpty(label)){
            button.setPrimaryLabelValue(label);
            button.setOnClickListener(listener);
            button.setVisibility(VISIBLE);
        } else {
            button.setVisibility(GONE);
        }
        // The card gets the listener even when the label is empty and the button is hidden, so the
        // card stays clickable.
        setOnClickListener(listener);
        return this;
    }

    public VerticalCardView setDescription(String description) {
        this.description.setText(description);
        // An empty description is set to GONE so it takes no layout space.
        this.description.setVisibility(!TextUtils.isEmpty(description) ? VISIBLE : GONE);
        return this;
    }

    public VerticalCardView setName(String name) {
        this.name.setText(name);
        return this;
    }
}
