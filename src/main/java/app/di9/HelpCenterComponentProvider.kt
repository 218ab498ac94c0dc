/*
 * Implemented by the application so that any Context can reach the component.
 */
package app.di9

interface HelpCenterComponentProvider {
    val helpCenterComponent: HelpCenterComponent
}
