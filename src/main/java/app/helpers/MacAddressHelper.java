package app.helpers;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * The Wi-Fi interface's hardware address. Android 6+ hides it from apps, and then (or when there
 * is no wlan0) the placeholder the platform reports, 02:00:00:00:00:00, is returned.
 */
public class MacAddressHelper {
    static final String UNKNOWN = "02:00:00:00:00:00";
    private final Context context;

    public MacAddressHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) return UNKNOWN;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
            // No readable interface list: fall through to the placeholder.
        }
        return UNKNOWN;
    }
}
