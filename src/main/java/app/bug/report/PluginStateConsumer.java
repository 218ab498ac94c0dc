/*
 * Reacts to visibility events from the presenter's EventStream subscription; only DISABLED has an
 * effect, which resets the bug plugin state, posts a ServiceEvent and closes the view.
 */
package app.bug.report;

import com.instabug.bug.BugPlugin;

import app.state.PluginRegistry;

import views.BugReportView;

import callbacks.Consumer2;

import lifecycle.EventDispatcher;

import service.ServiceEvent;

import features.VisibilityState;

class PluginStateConsumer implements Consumer2 {

    final BugReportView bugReportingView;

    PluginStateConsumer(BugReportPresenter bugReportPresenter, BugReportView bugReportView) {
        this.bugReportingView = bugReportView;
    }

    public void onPluginStateChanged(VisibilityState pluginState) {
        if (pluginState == VisibilityState.DISABLED) {

            BugPlugin bugReportingPlugin = (BugPlugin) PluginRegistry.getPlugin(BugPlugin.class);

            // The plugin lookup may return null; the event post and the view close still happen.
            if (bugReportingPlugin != null)
                bugReportingPlugin.setState(0);

            EventDispatcher.getDefault().post(new ServiceEvent(3, null));
            bugReportingView.close();
        }
    }

    @Override
    public void accept(Object o) {
        // Casts without a check, so an event that is not a VisibilityState throws
        // ClassCastException.
        onPluginStateChanged((VisibilityState) o);
    }
}
