/*
 * Callback for a card's two actions, a primary one and a secondary one.
 */
package qc.talnebex.cards

interface CardActionsListener {

    fun onPrimaryAction()

    fun onSecondaryAction()
}
