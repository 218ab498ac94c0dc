/*
 * Two carousel callbacks; the vendor view holders call only onPrimaryAction.
 */
package app.swimlane

interface CarouselActions {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
