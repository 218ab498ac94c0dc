package app.core.client.mobile.shared.ui.listeners;

import android.view.View;

/**
 * Receives a click on a list row with its adapter position.
 */
public interface RecyclerItemClickListener {

    void onItemClicked(View view, int position);
}
