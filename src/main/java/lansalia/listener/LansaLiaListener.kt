package lansalia.listener

import app.model.Place2

/**
 * A listener that allows you to know when the tip widget is shown or hidden
 */
interface LansaLiaListener {
    /**
     * Will be called when the tip widget becomes visible
     */
    fun onShow(place: Place2)

    /**
     * Will be called when the entire tip sequence has been terminated
     */
    fun onDismiss()

    /**
     * Will be called when the tip widget becomes invisible at any other case
     */
    fun onHide(place: Place2)
}
