/*
 * Callback that receives either a Bundle or a string message.
 */
package ticket.listener;

import android.os.Bundle;

public interface TicketDataListener {
    void onBundleReceived(Bundle bundle);

    void onStringReceived(String message);
}
