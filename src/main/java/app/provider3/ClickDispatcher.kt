/*
 * Forwards item-click positions to one replaceable listener, and drops clicks while no listener is
 * set.
 */
package app.provider3

 class ClickDispatcher {
     private var listener: Listener? = null

     fun setListener(listener: Listener?) {
         this.listener = listener
     }

     fun notifyItemClick(pos: Int) {
         listener?.onItemClick(pos)
     }

     interface Listener {
         fun onItemClick(pos: Int)
     }
 }
