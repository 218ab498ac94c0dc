/*
 * Holds fragment helpers. One reads a fragment's child manager without letting an
 * IllegalStateException escape, reporting it instead. The other attaches one shared fragment
 * lifecycle listener to an activity's support fragment manager, but only when both the SDK and
 * recording settings are enabled. The listener is created once in DependencyContainer and reused
 * for every activity that registers.
 */
package app.session

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.CoreComponent
import app.injection2.ServiceContainer

/**
 * Utility class for Fragment-related operations
 */
object FragmentUtils {
    
    /**
     * Safely gets a child fragment manager
     */
    @JvmStatic
    fun getChildManagerSafely(fragment: Fragment): FragmentManager? {
        return try {
            // AndroidX throws IllegalStateException here when the fragment is not attached to a
            // host.
            fragment.childFragmentManager
        } catch (e: IllegalStateException) {
            val errorReport = ErrorReport().setEventName("UXCamFragmentDataBuilder::getChildFragmentManager()")
            errorReport.putProperty("reason", e.message)
            // The failure is reported with its message and level 2, and null is returned so that
            // tree walks skip this fragment's children.
            errorReport.report(2)
            null
        }
    }

    /**
     * Register the lifecycle callbacks if necessary
     */
    @JvmStatic
    fun registerLifecycleCallbacks(activity: Activity) {
        if (DependencyContainer.instance == null) {
            DependencyContainer.instance = DependencyContainer(CoreComponent.instance, ServiceContainer.serviceContainer)
        }
        val recordingContainer = DependencyContainer.instance!!
        // The enabled flags are nullable and are unwrapped with !! below, so a missing value
        // throws instead of reading as false.
        val isRecording = (recordingContainer.getRecordingSettings() as RecordingSettings).enabled
        if (DependencyContainer.instance == null) {
            DependencyContainer.instance = DependencyContainer(CoreComponent.instance, ServiceContainer.serviceContainer)
        }
        val sdkContainer = DependencyContainer.instance!!
        val isSdkEnabled = (sdkContainer.getSdkSettings() as SdkSettings).enabled

        if (isSdkEnabled!!) {
            if (isRecording!!) {
                // The cast requires the activity to be a FragmentActivity and throws
                // ClassCastException otherwise.
                val fragmentManager = (activity as FragmentActivity).supportFragmentManager
                if (DependencyContainer.instance == null) {
                    DependencyContainer.instance = DependencyContainer(CoreComponent.instance, ServiceContainer.serviceContainer)
                }
                val dependencyContainer = DependencyContainer.instance!!
                // The listener is built once around the container's tracker, so later activities
                // register the same instance.
                if (dependencyContainer.listener == null) {
                    dependencyContainer.listener =
                        FragmentLifecycleListener(dependencyContainer.getTracker())
                }
                val listener = dependencyContainer.listener!!
                // Passing true makes the callbacks fire for nested child fragments as well.
                fragmentManager.registerFragmentLifecycleCallbacks(listener, true)
            }
        }
    }
}
