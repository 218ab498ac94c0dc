// Stand-in for the IAB Open Measurement SDK (OM SDK): AdEvents. It checks the session state as
// the SDK does and sends nothing anywhere.
package com.iab.omid.library.taltedex.adsession;

public final class AdEvents {
    private final AdSession adSession;
    private boolean loaded;
    private boolean impressionOccurred;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    /**
     * Here any number of AdEvents can be made for one session, whereas the OM SDK throws when the
     * session already has one.
     */
    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        if (adSession.isFinished()) {
            throw new IllegalStateException("AdSession is finished");
        }
        return new AdEvents(adSession);
    }

    public void loaded() {
        if (adSession.isFinished()) {
            throw new IllegalStateException("AdSession is finished");
        }
        loaded = true;
    }

    public void impressionOccurred() {
        if (!adSession.isStarted()) {
            throw new IllegalStateException("AdSession is not started");
        }
        if (adSession.isFinished()) {
            throw new IllegalStateException("AdSession is finished");
        }
        impressionOccurred = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isImpressionOccurred() {
        return impressionOccurred;
    }
}
