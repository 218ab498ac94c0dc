/*
 * Lets any Context reach the order-tracking component through the application object.
 */
package app.ordertracking.component

interface OtpComponentComponentProvider {

    fun getOrderTrackingComponent(): OrderTrackingComponent
}
