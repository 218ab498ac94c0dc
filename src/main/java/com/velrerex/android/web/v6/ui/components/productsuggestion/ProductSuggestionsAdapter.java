/*
 * Shows product suggestions as rows with an image, name, category and price, and reports row taps
 * to a ProductSuggestionListener. The items live in the base adapter and are read by position. The
 * currency shown beside each price is read once from the app's country config when the adapter is
 * built.
 */
package com.velrerex.android.web.v6.ui.components.productsuggestion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.v6.io.model.ProductSuggestion;

import preferences.AppPreference;

import app.ui.util.ImageLoader;

import java.util.List;

import recycler.BaseRecyclerAdapter;

public class ProductSuggestionsAdapter extends BaseRecyclerAdapter {

    private Context context;
    private ProductSuggestionsComponent.ProductSuggestionListener listener;
    private String currency;

    public ProductSuggestionsAdapter(Context context, List<ProductSuggestion> productSuggestions,
                                     ProductSuggestionsComponent.ProductSuggestionListener listener) {
        super(context, productSuggestions);
        this.context = context;
        this.listener = listener;
        // Because this is read only here, a later config change does not reach an adapter that
        // already exists.
        this.currency = AppPreference.getInstance(context).getConfig().getCountry().getCurrency();

    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(2131558943, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        ProductSuggestion product = (ProductSuggestion) getItemAt(position);
        orderViewHolder.name.setText(product.getProductName());
        orderViewHolder.menuCategory.setText(product.getCategoryInfo().getName());
        // The price string resource takes the price and the currency as its two format arguments.
        orderViewHolder.price.setText(context.getString(2131952679,
                String.valueOf(product.getProductPrice()), this.currency));
        // The image is loaded through the shared ImageLoader as a rounded image into the row's
        // image view.
        ImageLoader.getInstance().loadRoundedImage(context, product.getProductImageUrl(), orderViewHolder.image, 80, 80, 8);
    }

    public class OrderViewHolder extends BaseRecyclerViewHolder {

        @BindView(com.karumi.dexter.R.id.container)
        View container;
        @BindView(2131363037)
        ImageView image;

        @BindView(2131363327)
        TextView name;

        @BindView(2131364374)
        TextView menuCategory;

        @BindView(2131363592)
        TextView price;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taps are handled by the whole container, not only by the image or text.
            container.setOnClickListener(this::onContainerClick);
        }

        private void onContainerClick(View view) {
            // Taps are ignored when there is no listener. Otherwise the item is looked up by its
            // position at tap time, so it matches the row even after earlier rows have moved.
            if (listener != null) {
                int pos = getAdapterPosition();
                ProductSuggestion item = (ProductSuggestion) getItemAt(pos);
                listener.onSuggestionClicked(item, pos);
            }
        }
    }
}
