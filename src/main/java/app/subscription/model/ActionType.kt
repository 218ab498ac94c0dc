/*
 * A serializable closed set of action kinds; every case is a singleton object except CustomAction,
 * which carries its own string value.
 */
package app.subscription.model

import java.io.Serializable

sealed class ActionType : Serializable {

    object CallAction : ActionType()

    object EmailAction : ActionType()

    object SmsAction : ActionType()

    object WhatsAppAction : ActionType()

    object LinkAction : ActionType()

    object ShareAction : ActionType()

    object ChatAction : ActionType()

    class CustomAction(val value: String) : ActionType()

    object DismissAction : ActionType()
}
