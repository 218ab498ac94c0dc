package app.ui.base;

import com.velrerex.android.web.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Generic adapter to handle bind to various {@link BaseViewHolder}s extended view holders.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * While true, the last item in the list is the loading footer placeholder.
     */
    private boolean loadingShown = false;
    private final Context context;
    private final LayoutInflater inflater;
    private List<Object> items;

    public BaseAdapter(Context context, List<Object> items) {
        // The caller's list is kept, not copied, so it must be mutable and outside changes are not
        // notified.
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void addItem(Object item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Each item is notified on its own. If the footer is showing, call hideLoading first;
     * otherwise new items land after it, and only the last position is drawn as the footer.
     */
    public void addItems(List<Object> items) {
        for (Object item : items) {
            addItem(item);
        }
    }

    /**
     * The footer is a bare Object appended as the last item. Two calls append two footers.
     */
    public void showLoading() {
        loadingShown = true;
        addItem(new Object());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // getItemViewType only returns 0 or 1, so the null result is not reached from it.
        BaseViewHolder holder = null;

        // Type 0 is a regular item, type 1 the loading footer.
        switch (type) {
            case 0:
                holder = createItemViewHolder(parent, inflater);
                break;

            case 1:
                View view = inflater.inflate(R.layout.footer_progress, parent, false);
                holder = new LoadingViewHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Removes whatever item is last, so call it only after showLoading. On an empty list get(-1)
     * throws IndexOutOfBoundsException.
     */
    public void hideLoading() {
        loadingShown = false;
        int pos = items.size() - 1;
        Object item = getItem(pos);
        if (item != null) {
            items.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but the add and get methods would throw on it.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position shows the loading footer while loading is shown.
        if ((position == items.size() - 1) && loadingShown) {
            return 1;
        }
        return 0;
    }

    /**
     * Create an ViewHolder of the class extending {@link BaseViewHolder}.
     * @param parent {@link ViewGroup}
     * @param inflater {@link LayoutInflater}
     * @return {@link BaseViewHolder} instance
     */
    protected abstract BaseViewHolder createItemViewHolder(ViewGroup parent, LayoutInflater inflater);

    protected Context getContext() {
        return context;
    }

    /**
     * Get the item from a specific position.
     * @param position int
     * @return Object
     */
    public Object getItemAt(int position) {
        // Same result as getItem, read through getItems().
        return getItems().get(position);
    }

    public List<Object> getItems() {
        return items;
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }

    protected LayoutInflater getLayoutInflater() {
        return inflater;
    }

    /** Replaces the list the adapter shows; like the constructor, the caller's list is kept. */
    protected void setItems(List<Object> items) {
        this.items = items;
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    /** The context images of the rows are loaded with. */
    protected Context getImageContext() {
        return context;
    }

    /**
     * Footer holder; it relies on the empty default bind.
     */
    protected static class LoadingViewHolder extends BaseViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
