// Stand-in for the IAB Open Measurement SDK (OM SDK): its internal registry of ad sessions.
// Sessions are listed from start() until finish(), in the order they started.
package com.iab.omid.library.taltedex.internal;

import com.iab.omid.library.taltedex.adsession.AdSession;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

public final class AdSessionRegistry {
    private static final AdSessionRegistry INSTANCE = new AdSessionRegistry();

    private final LinkedHashSet<AdSession> activeSessions = new LinkedHashSet<>();

    private AdSessionRegistry() {
    }

    public static AdSessionRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void sessionStarted(AdSession session) {
        activeSessions.add(session);
    }

    public synchronized void sessionFinished(AdSession session) {
        activeSessions.remove(session);
    }

    public synchronized Collection<AdSession> getActiveAdSessions() {
        return Collections.unmodifiableList(new ArrayList<>(activeSessions));
    }
}
