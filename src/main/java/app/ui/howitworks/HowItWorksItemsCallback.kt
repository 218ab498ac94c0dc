/*
 * Callback that receives the loaded HowItWorksItem rows as one list.
 */
package app.ui.howitworks

interface HowItWorksItemsCallback {
    fun onItemsLoaded(items: List<HowItWorksItem>)
}
