package app.provider2

/**
 * Implemented by the application object, because the Context.rewardsComponent extension casts
 * applicationContext to this type.
 */
interface RewardsComponentProvider {
    val rewardsComponent: RewardsComponent
}
