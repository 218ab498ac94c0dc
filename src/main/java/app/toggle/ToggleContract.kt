package app.toggle

/** Contracts of switchable features. */
interface ToggleContract {
    /** A feature switch; [isEnabled] tells whether the feature is on right now. */
    interface Toggle {
        val isEnabled: Boolean
    }
}
