package app.settings2;

import app.settings5.RuntimeState;

public final class DisplayScale {
    public final float getScale() {
        // Reads the zoom on each call, so later zoom changes are seen.
        return RuntimeState.getInstance().getZoom();
    }
}
