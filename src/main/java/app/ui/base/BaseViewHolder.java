package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base ViewHolder to display items of all types.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * The default bind below is empty, so holders that show no data, like the loading footer, need
     * no override.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Method to bind the objects to the View.
     * @param object to show in the View.
     * @param position of item in the Collection it will be attached to.
     */
    public void bind(Object object, int position) {
    }

    /**
     * Called by adapters when the row is attached to the window; empty by default.
     */
    public void onAttached() {
    }

    /**
     * Called by adapters when the row is detached from the window; empty by default.
     */
    public void onDetached() {
    }

    /**
     * Same hook as {@link #onAttached()}, under the name some adapters call.
     */
    public void onViewAttached() {
        onAttached();
    }

    /**
     * Same hook as {@link #onDetached()}, under the name some adapters call.
     */
    public void onViewDetached() {
        onDetached();
    }
}
