/*
 * Shows a list of invoices as rows holding a restaurant name, an order reference and a date. The
 * list passed in is held by reference, so later changes to it appear after a notify call.
 */
package com.velrerex.android.web.v6.screens.vatinvoices.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Invoice;

import java.util.List;

public class VatInvoicesAdapter extends RecyclerView.Adapter<VatInvoicesAdapter.ViewHolder> {


    /**
     * Shared with the caller. getItemCount and onBindViewHolder read it directly, so it must not
     * be null.
     */
    List<Invoice> invoices;

    public VatInvoicesAdapter(List<Invoice> invoices) {
        this.invoices = invoices;
    }

     @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Invoice invoice = invoices.get(position);

        // A missing restaurant name shows as "-".
        holder.rest_name.setText(invoice.getRestaurantName() != null ? invoice.getRestaurantName() : "-");

        // The order id takes precedence over the order number. An id of 123 gives "#123"; with no
        // id, a number of 45 gives "#45"; with neither, the cell reads "-".
        if (invoice.getOrderId() != null) {
            holder.order_id.setText("#" + invoice.getOrderId());
        } else {
            holder.order_id.setText(invoice.getOrderNumber() != null ? "#" + invoice.getOrderNumber() : "-");
        }

        holder.date.setText(invoice.getDate());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With attachToRoot set to false, the RecyclerView adds the row itself, while the parent
        // still supplies the layout params.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_vat_invoices_items, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_id)
        TextView order_id;
        @BindView(R.id.rest_name)
        TextView rest_name;
        @BindView(R.id.date)
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets every holder's views before onBindViewHolder uses
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
