// Stand-in for the IAB Open Measurement SDK (OM SDK): AdSession. It keeps the session's state
// (ad view, obstructions, started/finished) and sends nothing anywhere.
package com.iab.omid.library.taltedex.adsession;

import android.view.View;
import com.iab.omid.library.taltedex.internal.AdSessionRegistry;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdSession {
    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private final Map<View, FriendlyObstructionPurpose> obstructions = new LinkedHashMap<>();
    private WeakReference<View> adView = new WeakReference<>(null);
    private boolean started;
    private boolean finished;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    /**
     * Omid.isActive() is not checked here, so a session is created even before Omid.activate,
     * which the OM SDK refuses with an IllegalStateException.
     */
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("AdSessionConfiguration and AdSessionContext are required");
        }
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        if (!finished) {
            adView = new WeakReference<>(view);
        }
    }

    public void start() {
        if (!finished && !started) {
            started = true;
            AdSessionRegistry.getInstance().sessionStarted(this);
        }
    }

    public void finish() {
        if (started && !finished) {
            finished = true;
            AdSessionRegistry.getInstance().sessionFinished(this);
            obstructions.clear();
            adView.clear();
        }
    }

    /**
     * The detailedReason argument is dropped here, whereas the OM SDK keeps it with the
     * obstruction and reports it.
     */
    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        if (!finished && view != null) {
            obstructions.put(view, purpose);
        }
    }

    public void removeFriendlyObstruction(View view) {
        if (!finished) {
            obstructions.remove(view);
        }
    }

    public void removeAllFriendlyObstructions() {
        if (!finished) {
            obstructions.clear();
        }
    }

    public View getAdView() {
        return adView.get();
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        return finished;
    }

    public AdSessionConfiguration getConfiguration() {
        return configuration;
    }

    public AdSessionContext getContext() {
        return context;
    }
}
