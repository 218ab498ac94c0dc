package analytics3;

import android.os.Bundle;

/**
 * What the support ticket list screen asks of its presenter.
 */
public interface TicketListContract {

    void restoreState(Bundle bundle);

    boolean isTicketActive(int position);

    void onChildClick(int position, int childPosition);

    void onItemClick(int position);

    String getShopType();

    void clear();

    void onResume();
}
