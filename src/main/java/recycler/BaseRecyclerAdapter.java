package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a plain list. Subclasses create and bind their own holders, which
 * extend {@link BaseRecyclerViewHolder}; the row count is the list's size unless overridden.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerViewHolder> {

    private final Context context;
    private List<?> items;

    protected BaseRecyclerAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<>();
    }

    protected Context getContext() {
        return context;
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    /** Glide's requests bound to the adapter's context. */
    protected RequestManager getRequestManager() {
        return Glide.with(context);
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    protected int getColor(int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public List<?> getItems() {
        return items;
    }

    /** Replaces the list the adapter reads; callers announce the change themselves. */
    public void setItems(List<?> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    /** The item at position, or null when position is outside the list (e.g. NO_POSITION). */
    public Object getItemAt(int position) {
        if (position < 0 || position >= items.size()) return null;
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
        public BaseRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
