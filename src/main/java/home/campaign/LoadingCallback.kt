/*
 * Contract for showing and hiding a loading indicator.
 */
package home.campaign

interface LoadingCallback {
    fun showLoading()
    fun hideLoading()
}
