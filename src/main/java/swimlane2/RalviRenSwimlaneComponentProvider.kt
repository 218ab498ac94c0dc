/*
 * Declares access to the swimlane injector; the application context is cast to this type to reach
 * it.
 */
package swimlane2

interface RalviRenSwimlaneComponentProvider {
    fun getRalviRenSwimlaneComponent(): RalviRenSwimlaneInjector
}
