/*
 * Pushes a view id into an optional settings facade as its rate limit, and also sends a
 * StateKey.OsVersion event when an active feature's activity id differs from that id.
 */
package app.version;

import app.analytics2.EventSender;
import app.analytics2.StateKey;

import app.settings5.SettingsFacade;

public final class ViewStateHolder {

    private final SettingsFacade view;

    private final void notifyViewChanged(int viewId) {
        SettingsFacade settingsFacade = this.view;
        if (settingsFacade != null) {
            settingsFacade.setRateLimit(viewId);
        }
        EventSender.send(StateKey.OsVersion.INSTANCE);
    }

    /**
     * A null view makes this a no-op, and without an active feature the id is set with no event.
     * Example: with activity id 3, viewId 3 does nothing, while viewId 5 sets the limit to 5 and
     * sends the event.
     */
    public final void setViewState(int viewId) {
        SettingsFacade settingsFacade = this.view;
        if (settingsFacade != null) {
            if (!settingsFacade.hasActiveFeature()) {
                settingsFacade.setRateLimit(viewId);
            } else if (settingsFacade.getActivityId() != viewId) {
                notifyViewChanged(viewId);
            }
        }
    }

    public ViewStateHolder(SettingsFacade view) {
        this.view = view;
    }
}
