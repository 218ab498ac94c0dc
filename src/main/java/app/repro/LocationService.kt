package app.repro

/** A repro feature (steps, screenshots) that is switched on and off by the report types' settings. */
interface LocationService {

    /** Applies the settings of one report type; the feature stays on while any report type enables it. */
    fun applyConfig(configProvider: ReproConfigProvider)

    /** Whether some report type currently enables the feature. */
    fun isEnabled(): Boolean
}
