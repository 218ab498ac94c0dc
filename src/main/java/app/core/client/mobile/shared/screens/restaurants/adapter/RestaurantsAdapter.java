/*
 * Shows the restaurant list in a RecyclerView by treating featuredItems and viewItems as one
 * joined list. getItems builds a new joined copy, getItemCount adds the two sizes, and
 * onBindViewHolder picks rows from that copy by position. Each row is a RestaurantRowView built in
 * code and filled from the delivery's branch restaurant.
 */
package app.core.client.mobile.shared.screens.restaurants.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Kitchen;
import com.velrerex.android.web.v6.io.model.Restaurant;
import com.velrerex.android.web.v6.ui.components.RestaurantRowView;

import java.util.ArrayList;
import java.util.List;

import app.core.client.mobile.shared.ui.listeners.RecyclerItemClickListener;

/**
 * The restaurant list: the featured restaurants first, then the others, one RestaurantRowView each.
 * A tap reports the row's position in this list to the listener.
 */
public class RestaurantsAdapter extends RecyclerView.Adapter<RestaurantsAdapter.RowHolder> {

    private final Context context;
    private final RecyclerItemClickListener listener;
    private final List<Delivery> deliveries;
    private final List<Delivery> viewItems;
    /**
     * Starts as an empty list, so getItemCount and getItems work before setFeaturedItems is ever
     * called.
     */
    private List<Delivery> featuredItems = new ArrayList<>();

    public RestaurantsAdapter(Context context, RecyclerItemClickListener listener, List<Delivery> deliveries, List<Delivery> viewItems) {
        this.context = context;
        this.listener = listener;
        this.deliveries = deliveries;
        this.viewItems = viewItems;
    }

    public void setFeaturedItems(List<Delivery> featuredItems) {
        // The list is stored as given, not copied. Every row is redrawn because the number of
        // featured rows shifts the position of every other row.
        this.featuredItems = featuredItems;
        notifyDataSetChanged();
    }

    /** The rows shown, in order: the featured restaurants, then the others. */
    public List<Delivery> getItems() {
        // A new list is built on each call. For example, with 2 featured and 5 other deliveries,
        // positions 0 and 1 are the featured ones and positions 2 to 6 map to viewItems 0 to 4.
        List<Delivery> items = new ArrayList<>(featuredItems);
        items.addAll(viewItems);
        return items;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RestaurantRowView row = new RestaurantRowView(context);
        // Rows are built in code, so these layout params make each row fill the list's width and
        // take the height of its content.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Delivery delivery = getItems().get(position);
        // The branch and its restaurant are used without null checks, so every delivery must carry
        // both.
        Restaurant restaurant = delivery.getBranch().getRestaurant();
        // A missing average rating passes null to setRating instead of a string.
        holder.row.setTitle(restaurant.getName())
                .setDescription(Kitchen.fromCuisine(restaurant.getKitchens()))
                .setRating(restaurant.getRateAverage() != null ? String.valueOf(restaurant.getRateAverage()) : null)
                .setDistance(delivery.getDistance())
                .setLogo(restaurant.getLogo(), Glide.with(context));
        // The position is read when the click happens, not when the row is bound, so it follows
        // rows that have moved since binding. It can be RecyclerView.NO_POSITION while the row is
        // being removed.
        holder.row.setOnClickListener(v -> listener.onItemClicked(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return featuredItems.size() + viewItems.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final RestaurantRowView row;

        RowHolder(RestaurantRowView row) {
            super(row);
            this.row = row;
        }
    }
}
