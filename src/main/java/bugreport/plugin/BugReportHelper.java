/*
 * Builds nested b_2 plugin item lists from PluginModel trees, and offers static hooks that attach
 * a log file's path or launch the bug report prompt on the current activity. buildPlugins starts
 * from the top-level models for an instrument. buildPluginList and createPluginItem then call each
 * other to recurse through the children, and each item links back to its parent.
 */
package bugreport.plugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;

import com.instabug.bug.BugPlugin;
import com.instabug.bug.n_2;
import com.instabug.library.core.plugin.b_2;

import app.data.PluginModel;
import prompt.BugReportLauncher;
import settings.FeatureRegistry;
import app.state.FeatureFlags;
import app.gesture2.ActivityTracker;
import utility.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BugReportHelper {
    @SuppressLint("NULL_DEREFERENCE")
    static void warmUp() {
        FeatureFlags.warmUp();
    }

    static void attachLogFile(Uri uri) {
        com.instabug.library.core.plugin.a_2 bugPlugin = (BugPlugin) FeatureFlags.getPlugin(BugPlugin.class);
        // C is called only when the lookup returned a plugin whose app context is non-null.
        if (bugPlugin != null && bugPlugin.getAppContext() != null) {
            n_2.B().C(bugPlugin.getAppContext());
        }
        // The URI's path is passed to w only for a non-null URI, with settings enabled and a
        // non-null result from v.
        if (uri != null && FeatureRegistry.getInstance().getSettings().isEnabled() && n_2.B().v() != null) {
            n_2.B().v().w(uri.getPath());
        }
    }

    static void promptForBugReport() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        // A null result from v short-circuits this to false, so the prompt needs a true Q and an
        // activity that is not ignored.
        boolean onPullDown = (n_2.B().v() != null && n_2.B().v().Q()) && (!ActivityUtils.isIgnored(activity));
        if (onPullDown) {
            BugReportLauncher.launch(activity);
        }
    }


    protected b_2 createPluginItem(PluginModel pluginModel, b_2 parentPlugin, String instrument, int i) {
        b_2 plugin = new b_2();
        // i is the item's index among its siblings, as buildPluginList passes it.
        plugin.r(i);
        plugin.v(pluginModel.getTitle());
        plugin.l(pluginModel.getDescription());
        plugin.n(true);
        plugin.s(parentPlugin);
        plugin.u(buildPluginList(pluginModel.getChildren(), plugin, instrument));
        return plugin;
    }

    protected ArrayList buildPlugins(String instrument) {
        return buildPluginList(PluginModel.listFor(instrument), null, instrument);
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    protected ArrayList buildPluginList(List list, b_2 parentPlugin, String instrument) {
        int count;
        ArrayList plugins = new ArrayList();
        // A null list gives an empty result, just as an empty list does, so leaves stop the
        // recursion.
        if (list != null) {
            count = list.size();
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            plugins.add(createPluginItem((PluginModel) list.get(i), parentPlugin, instrument, i));
        }
        return plugins;
    }
}
