/*
 * Holds a context, its inflater, a Glide request manager and a list, and reports the item count to
 * RecyclerView; subclasses create and bind the rows.
 */
package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * Base class for RecyclerView adapters backed by a list of items.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private RequestManager glideRequestManager;
    private List<?> items;

    protected BaseListAdapter(Context context, List<?> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.glideRequestManager = Glide.with(context);
        this.items = items;
    }

    protected Context getContext() {
        return context;
    }

    public List<?> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before its data arrives.
        return items != null ? items.size() : 0;
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }

    protected String getString(int res) {
        return context.getString(res);
    }

    /**
     * No change notification is sent here, so callers must notify the adapter after swapping the
     * list.
     */
    public void setItems(List<?> items) {
        this.items = items;
    }
}
