package app.gesture2

import app.repro.StepsRecorder

/**
 * Pairs a screen container with a steps recorder, both private.
 */
class ReproContext(
    private val root: ScreenContainer,
    private val reproStepsCaptor: StepsRecorder
)
