package flutter.bridge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import app.checkout.injection.RootIdFirst
import app.checkout.injection.RootIdProvider
import app.checkout.injection.RootIdSecond
import app.checkout.injection.RootIdThird

class DynamicLayoutInflater {
    interface BackHandler {
        fun canGoBack(): Boolean
    }

    private var callback: BackHandler? = null

    /**
     * Each attach registers another back callback bound to the activity lifecycle; all of them
     * read the latest handler.
     */
    fun attach(appComponentActivity: ComponentActivity, callback: BackHandler) {
        this.callback = callback
        registerBackHandler(appComponentActivity)
    }

    /**
     * Keyed by class; an item with no entry here is skipped and absent from the returned map.
     */
    private val layoutIds: Map<Class<out RootIdProvider>, Int> = mapOf(
        RootIdFirst::class.java to 2131559396,
        RootIdSecond::class.java to 2131559457,
        RootIdThird::class.java to 2131559387
    )

    /**
     * List order sets the order in which children are added to the container.
     */
    private fun createDynamicItems(): List<RootIdProvider> = listOf(
        RootIdSecond(),
        RootIdFirst(),
        RootIdThird()
    )

    /**
     * Helper method to inflate diff parts of layout at runtime.
     * @param dynamicLayoutContainer View container where child layouts will be placed in.
     * @return Map with created rootIds and root view objects.
     */
    fun inflateDynamicViews(dynamicLayoutContainer: ViewGroup): Map<RootIdProvider, ViewGroup> {
        val items = createDynamicItems()
        val views = mutableMapOf<RootIdProvider, ViewGroup>()

        // Clearing first makes a repeated call replace, not stack, the inflated views.
        dynamicLayoutContainer.removeAllViews()

        items.forEach { dynamicItem ->
            val layoutId = layoutIds[dynamicItem::class.java]

            if (layoutId != null) {
                // Inflate the layout and add it to the container
                val view = LayoutInflater.from(dynamicLayoutContainer.context)
                    .inflate(layoutId, dynamicLayoutContainer, false)

                dynamicLayoutContainer.addView(view)

                // Find the root view within the inflated layout using provided rootId
                val rootView = view.findViewById<ViewGroup>(dynamicItem.root)

                // Store the root view in the views map
                views[dynamicItem] = rootView
            }
        }
        // redraw the container after inflation
        dynamicLayoutContainer.invalidate()
        return views
    }

    private fun registerBackHandler(appComponentActivity: ComponentActivity) {
        appComponentActivity.onBackPressedDispatcher.addCallback(
            appComponentActivity
        ) {
            // The press is always consumed here; the activity finishes only when the handler
            // cannot go back.
            callback?.let { backHandler -> if (!backHandler.canGoBack()) appComponentActivity.finish() }
        }
    }
}
