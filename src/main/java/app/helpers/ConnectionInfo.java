/*
 * Maps the active network's transport to one of five string constants, asking ConnectivityManager
 * on each call so the answer follows the current network.
 */
package app.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The kind of network the device is using right now, as the API request headers name it.
 */
public final class ConnectionInfo {

    public static final String WIFI = "wifi";
    public static final String CELLULAR = "cellular";
    public static final String ETHERNET = "ethernet";
    public static final String NONE = "none";
    public static final String OTHER = "other";

    private final Context context;

    public ConnectionInfo(Context context) {
        // Keeps only the application context, so holding this object does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    /** wifi, cellular, ethernet, other, or none when there is no active network. */
    public String getConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the device is reported as having no connection.
        if (manager == null) {
            return NONE;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // No active network, or one whose capabilities cannot be read, counts as none.
        if (capabilities == null) {
            return NONE;
        }
        // Transports are checked in the order wifi, cellular, ethernet, so a network reporting
        // several gets the first match.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return CELLULAR;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return ETHERNET;
        }
        return OTHER;
    }
}
