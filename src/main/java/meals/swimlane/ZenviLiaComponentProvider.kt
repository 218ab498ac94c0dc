package meals.swimlane

/**
 * Implemented by the application class; getZenviLiaComponent casts applicationContext to this
 * type.
 */
interface ZenviLiaComponentProvider {
    val zenviLiaComponent: ZenviLiaComponent
}
