/*
 * Callback that receives the PluginHost it was attached to.
 */
package app.flutter;

public interface PluginListener{
    void onAttached(PluginHost plugin);
}
