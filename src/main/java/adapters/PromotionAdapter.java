/*
 * Binds each Promotion in the list given at construction. The name goes into the text view, and
 * Glide loads the getImageX3 URL into the image view when it is non-empty. Every card is inflated
 * from promotion_card using the context stored at construction, not the parent's. The adapter
 * holds the caller's list reference rather than a copy.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrerex.android.web.R;
import com.velrerex.vendor.Promotion;

import java.util.List;

/**
 * Promotion cards: the promotion image with its name below. The list is read live, so the owner
 * refills it in place and calls notifyDataSetChanged.
 */
public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder> {

    private final Context context;
    private final List<Promotion> promotions;

    public PromotionAdapter(Context context, List<Promotion> promotions) {
        this.context = context;
        this.promotions = promotions;
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.promotion_card, parent, false);
        return new PromotionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder holder, int position) {
        Promotion promotion = promotions.get(position);
        holder.text.setText(promotion.getName());
        // A row without an image gets its drawable cleared, since a recycled holder would
        // otherwise keep the previous promotion's picture.
        if (promotion.getImageX3() != null && !promotion.getImageX3().isEmpty()) {
            Glide.with(context).load(promotion.getImageX3()).into(holder.image);
        } else {
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is bound from it.
        return promotions == null ? 0 : promotions.size();
    }

    static class PromotionViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;

        PromotionViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, under the ids edge and text, rather than on
            // every bind.
            image = itemView.findViewById(R.id.edge);
            text = itemView.findViewById(R.id.text);
        }
    }
}
