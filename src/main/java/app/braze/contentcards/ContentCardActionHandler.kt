/*
 * Gives Java callers static methods (through @JvmStatic) for content card actions and dismissals;
 * handleCardAction returns false, and onCardDismissed does nothing.
 */
package app.braze.contentcards

import android.content.Context
import com.braze.models.cards.Card
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.listeners.IContentCardsActionListener

object ContentCardActionHandler {
    @JvmStatic
    fun handleCardAction(listener: IContentCardsActionListener,
                         context: Context,
                         card: Card,
                         action: IAction): Boolean = false

    @JvmStatic
    fun onCardDismissed(listener: IContentCardsActionListener, context: Context, card: Card) {
    }
}
