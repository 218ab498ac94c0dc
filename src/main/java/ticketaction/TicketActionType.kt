package ticketaction

import java.io.Serializable

/**
 * What a help-center ticket action does when tapped. Other keeps an action string this app does
 * not know.
 */
sealed class TicketActionType : Serializable {
    object CreateTicket : TicketActionType()
    object CancelOrder : TicketActionType()
    object Create : TicketActionType()
    object Notify : TicketActionType()
    object CallDriver : TicketActionType()
    object Chat : TicketActionType()
    object CallRestaurant : TicketActionType()
    object ChatWithDriver : TicketActionType()
    data class Other(val value: String) : TicketActionType()
}
