package memory;

import android.app.ActivityManager;
import android.content.Context;

/** Reads how much memory the system still has free. */
public final class MemoryUtils {

    private MemoryUtils() {
    }

    /**
     * Free system memory in bytes as ActivityManager reports it, or Long.MAX_VALUE when it can't
     * be read (no context or no ActivityManager).
     */
    public static long getAvailableMemory(Context context) {
        if (context == null) return Long.MAX_VALUE;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return Long.MAX_VALUE;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem;
    }
}
