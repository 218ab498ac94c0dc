/*
 * Fills a RecyclerView with a mixed menu list where the class of each element picks its row:
 * String elements become group headers, while Product and MenuItem elements become product rows
 * that share one layout. For product rows, onBindViewHolder builds an ItemDisplayData. It reads
 * name, description, availability and image from the element, then price, cart quantity and
 * calories from a MenuItem, which is either the element itself or the one MenuItemResolver finds
 * for a Product. DataViewHolder.bindData then writes these values into the row and loads the
 * image. Cart quantity is read at bind time, so redrawing the list picks up cart changes.
 */
package com.velrerex.android.web.v6.screens.menugroups.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;



import butterknife.BindView;
import butterknife.ButterKnife;


import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.AbstractProduct;
import com.velrerex.android.web.v6.io.model.Image;
import com.velrerex.android.web.v6.io.model.MenuItem;
import com.velrerex.android.web.v6.io.model.Product;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;

import app.ui.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseAdapter;

import app.basket2.MenuItemResolver;



import util.ViewStateHelper;

import app.config5.AppUtils;
import preferences.AppPreference;
import session.Credentials;

import app.ui.base.BaseViewHolder;

public class MenuAdapter extends BaseAdapter {
    /**
     * View type codes returned by getItemViewType. Any other element class yields 0, which has no
     * layout.
     */
    private final int TYPE_PRODUCT = 1;
    private final int TYPE_MENU_ITEM = 2;
    private final int TYPE_HEADER = 3;
    private Context context;
    /**
     * Width and height come from the same dimension, so the image URL is chosen for a square slot.
     */
    private int imageWidth;
    private int imageHeight;
    private ViewStateHelper stockStateHelper;

    public MenuAdapter(Context context, List<Object> items) {
        super(context, items);
        // A null list is replaced by an empty one, so later getItems() calls never see null.
        if (getItems() == null) {
            setItems(new ArrayList<>());
        }
        this.context = context;
        imageWidth = context.getResources().getDimensionPixelSize(R.dimen.menu_item_image_size);
        imageHeight = context.getResources().getDimensionPixelSize(R.dimen.menu_item_image_size);
        stockStateHelper = new ViewStateHelper(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseviewHolder, int position) {
        // onCreateViewHolder returns null for view type 0, so this guard skips rows for elements
        // that are not Product, MenuItem or String.
        if (baseviewHolder == null) {
            return;
        }
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                HeaderViewHolder headerviewHolder = (HeaderViewHolder) baseviewHolder;
                // The header text is the String element itself, and the row's position is kept as
                // its tag.
                headerviewHolder.header.setText(getItems().get(position).toString());
                headerviewHolder.itemView.setTag(position);
                break;
            case TYPE_PRODUCT:
            case TYPE_MENU_ITEM:
                DataViewHolder viewHolder = (DataViewHolder) baseviewHolder;
                // ItemDisplayData needs the view type to decide where price, quantity and calories
                // come from.
                ItemDisplayData display = new ItemDisplayData(getItemViewType(position), getItems().get(position));
                viewHolder.bindData(display.title, display.description, display.price, display.available, display.cartQuantity, display.calories, display.imageUrl);
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case TYPE_HEADER:
                viewHolder = new MenuAdapter.HeaderViewHolder(getLayoutInflater().inflate(R.layout.component_menu_header, parent, false));
                break;
            case TYPE_PRODUCT: // cases TYPE_PRODUCT and TYPE_MENU_ITEM have the same layout item_product.xml
            case TYPE_MENU_ITEM:
                viewHolder = new MenuAdapter.DataViewHolder(getLayoutInflater().inflate(R.layout.item_product, parent, false));
                break;
            default:
                viewHolder = null;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order, so an element matching more than one class gets the first
        // matching type.
        if (getItems().get(position) instanceof Product) {
            return TYPE_PRODUCT;
        } else if (getItems().get(position) instanceof MenuItem) {
            return TYPE_MENU_ITEM;
        } else if (getItems().get(position) instanceof String) {
            return TYPE_HEADER;
        }
        return 0;

    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, android.view.LayoutInflater inflater) {
        // Always builds a product row, whatever the element type.
        return new DataViewHolder(inflater.inflate(R.layout.item_product, parent, false));
    }

    public static class HeaderViewHolder extends BaseViewHolder {

        @BindView(R.id.menu_group_header)
        TextView header;

        public HeaderViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    /**
     * Non-static because bindData and setAvailable use the adapter's context, stockStateHelper and
     * getString.
     */
    public class DataViewHolder extends BaseViewHolder {

        @BindView(R.id.menu_product_title)
        TextView title;

        @BindView(R.id.menu_product_description)
        TextView description;

        @BindView(R.id.menu_product_price)
        TextView price;

        @BindView(R.id.menu_product_calories)
        TextView calories_total;

        @BindView(R.id.menu_product_image)
        ImageView menu_item_image;

        @BindView(R.id.menu_product_count)
        TextView itemCount;

        @BindView(R.id.menu_product_out_of_stock)
        LabeledTextView outOfStockLabel;

        @BindView(R.id.menu_product_price_icon)
        ImageView priceIcon;

        @BindView(R.id.menu_product_calories_icon)
        ImageView caloriesIcon;

        @BindView(R.id.menu_product_price_group)
        Group priceGroup;

        @BindView(R.id.menu_product_calories_group)
        Group caloriesGroup;

        @BindView(R.id.menu_product_count_group)
        Group itemCountGroup;

        public DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Available items show description, price, calories and cart count. Unavailable ones hide
         * price, calories and description and show the out-of-stock label instead. The title and
         * image are set in both cases, and setAvailable passes the state on to stockStateHelper.
         */
        private void bindData(String title, String description,
                              double price, boolean available,
                              int cartQuantity, int calories,
                              String imageUrl) {


            ViewValueBinder.getInstance().setText(this.title, title);
            if (available) {
                outOfStockLabel.setVisibility(View.GONE);
                ViewValueBinder.getInstance().setText(this.description, description);
                // The price double is printed with %s followed by the configured currency name, so
                // 12.5 becomes "12.5 " plus that name. Calories of 250 become "250 " plus the
                // lower-cased calories label, and a cart quantity of 2 becomes "2x".
                ViewValueBinder.getInstance().setValue(this.price, priceGroup, price, String.format("%s %s", price, AppPreference.getInstance(context).getConfig().getCurrency().getName()));
                ViewValueBinder.getInstance().setValue(this.calories_total, caloriesGroup, calories, String.format("%s %s", calories, MenuAdapter.this.getString(R.string.product_calories).toLowerCase()));
                ViewValueBinder.getInstance().setValue(this.itemCount, itemCountGroup, cartQuantity, String.format("%sx", cartQuantity));
                setAvailable(true);
            } else {
                stockStateHelper.setHidden(true, priceGroup, caloriesGroup, this.description);
                outOfStockLabel.setVisibility(View.VISIBLE);
                setAvailable(false);
            }
            // apply rounded corners
            RoundedCorners cornersTransformation = new RoundedCorners((int) AppUtils.getInstance()
                    .dpToPx(MenuAdapter.this.getContext(), 10));
            // glide options
            RequestOptions requestOptiontransform = new RequestOptions()
                    .centerCrop()
                    .transform(cornersTransformation);
            // set default image
            RequestBuilder<Drawable> fallback = ImageLoader.getInstance()
                    .load(MenuAdapter.this.getImageContext(), R.drawable.ic_plate)
                    .apply(requestOptiontransform);
            // The corner radius is 10 dp converted to pixels. The plate drawable, with the same
            // centre crop and rounded corners, is requested as the thumbnail, so it is drawn while
            // imageUrl loads. The main request caches on disk with DiskCacheStrategy.ALL. imageUrl
            // is null when the product had no usable image.
            ImageLoader.getInstance()
                    .load(MenuAdapter.this.getImageContext(), imageUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(requestOptiontransform)
                    .thumbnail(fallback)
                    .into(menu_item_image);

        }


        /**
         * Passes the availability flag and 0.4f to stockStateHelper, for the title and the image
         * only.
         */
        private void setAvailable(boolean available) {
            stockStateHelper.applyEnabledState(available, 0.4f,
                    title,
                    menu_item_image);
        }

    }

    /**
     * Collects one element's display values. Fields not set by the bind methods keep their
     * defaults: available is true, price, quantity and calories are 0, and text and image URL are
     * null.
     */
    private class ItemDisplayData {

        private String title;
        private String description;

        private double price;
        private String imageUrl;
        private boolean available = true;
        private MenuItemResolver menuItemResolver = MenuItemResolver.getInstance();
        private int cartQuantity;
        private int calories;

        private void bindProduct(@NonNull AbstractProduct productData) {
            title = productData.getName();
            description = productData.getDescription();
            available = productData.isAvailable();
            // imageUrl is set only when the product has images and the nearest-size URL is neither
            // null nor contains "missing.png". Otherwise it stays null.
            if (productData.getImages() != null && productData.getImages().size() > 0) {
                String url = Image.getNearestUrl(imageWidth, imageHeight, productData.getImages());
                if (url != null && !url.contains("missing.png")) {
                    imageUrl = url;
                }
            }
        }

        private void bindMenuItem(@NonNull MenuItem item) {
            double itemPrice = menuItemResolver.getPrice(item);
            // A resolver price of -1 is shown as 0: for example, -1 becomes 0, while 8.0 stays
            // 8.0.
            price = itemPrice == -1 ? 0 : itemPrice;
            // Quantity comes from the cart entry for this id when it is above 0. A null id, or a
            // quantity of 0 or less, gives 0.
            cartQuantity = (item.getId() != null && CartManager.getInstance().getItem(item.getId()).getQuantity() > 0) ? CartManager.getInstance().getItem(item.getId()).getQuantity() : 0;
            // Calories are filled only when the app settings enable menu-item calories and the
            // item has a value. Otherwise they are 0.
            calories = (Credentials.getInstance().getAppSettingsStore().getAppSettings().getCalories().getMenuitemEnabled().booleanValue() && item.getCalories() != null ? item.getCalories() : 0);
        }


        /**
         * If the resolver finds no MenuItem for the Product, price, quantity and calories stay 0.
         */
        private void bindProductMenuItem(@NonNull Product item) {
            MenuItem menuItem = menuItemResolver.getMenuItem(item);
            if (menuItem != null) {
                bindMenuItem(menuItem);
            }
        }

        /**
         * Both view types go through bindProduct first, so data must be an AbstractProduct. The
         * second call then fills price, quantity and calories from the matching source.
         */
        private ItemDisplayData(int viewType, Object data) {
            bindProduct((AbstractProduct) data);
            if (viewType == TYPE_PRODUCT) {
                bindProductMenuItem((Product) data);
            } else if (viewType == TYPE_MENU_ITEM) {
                bindMenuItem((MenuItem) data);
            }
        }

    }
}
