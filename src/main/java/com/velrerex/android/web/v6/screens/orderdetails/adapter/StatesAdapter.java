/*
 * Binds a list of State objects to rows built in code. Each row is a vertical LinearLayout holding
 * a title and a description TextView, both kept in the holder. On every bind the current row is
 * found again by scanning the states for the key in currentState, so a row's weight and alpha
 * depend on that field at bind time. setCurrentState only stores the key and raises no change
 * notification, so rows already shown keep their old look until the adapter is told to rebind.
 */
package com.velrerex.android.web.v6.screens.orderdetails.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.android.web.v6.io.model.State;

import java.util.ArrayList;
import java.util.List;

/**
 * The order's tracking states, one row each (title, then description). Rows up to and including
 * the current state (matched by key) are drawn fully opaque, later ones faded; the current row's
 * title is bold.
 */
public class StatesAdapter extends RecyclerView.Adapter<StatesAdapter.StateViewHolder> {
    private static final float PENDING_ALPHA = 0.4f;

    private final Context context;
    private final List<State> states;
    private String currentState;

    public StatesAdapter(Context context, String currentState, List<State> states) {
        this.context = context;
        this.currentState = currentState;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.states = states != null ? states : new ArrayList<>();
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getCurrentState() {
        return currentState;
    }

    /** Position of the state whose key equals the current state, or -1. */
    int currentPosition() {
        if (currentState == null) return -1;
        for (int i = 0; i < states.size(); i++) {
            // With duplicate keys the first match wins; a state with a null key never matches.
            if (currentState.equals(states.get(i).getKey())) return i;
        }
        return -1;
    }

    @NonNull
    @Override
    public StateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // 8dp is converted to pixels for the screen density, giving 16px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView description = new TextView(context);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.addView(title);
        row.addView(description);
        return new StateViewHolder(row, title, description);
    }

    @Override
    public void onBindViewHolder(@NonNull StateViewHolder holder, int position) {
        State state = states.get(position);
        int current = currentPosition();
        holder.title.setText(state.getTitle() != null ? state.getTitle() : "");
        String description = state.getDescription();
        holder.description.setText(description != null ? description : "");
        // Hidden when null or empty, so the row has no blank line under the title.
        holder.description.setVisibility(description == null || description.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        // Typeface and alpha are set on both branches because holders are recycled and would
        // otherwise keep another row's style.
        holder.title.setTypeface(null, position == current ? Typeface.BOLD : Typeface.NORMAL);
        // Example with current 2: rows 0 to 2 stay at 1, and rows 3 onward fade to 0.4. With no
        // match (-1), every row is opaque.
        holder.itemView.setAlpha(current >= 0 && position > current ? PENDING_ALPHA : 1f);
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    static class StateViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        StateViewHolder(@NonNull LinearLayout itemView, TextView title, TextView description) {
            super(itemView);
            this.title = title;
            this.description = description;
        }
    }
}
