/*
 * TelemetryListener that accepts every view, action, resource and error call and does nothing with
 * it. Callers can hold this listener and report unconditionally while nothing is recorded.
 */
package telemetry

class NoOpTelemetryListener : TelemetryListener {
    /**
     * Start and stop calls keep no record of keys, so unmatched or repeated start and stop pairs
     * have no effect.
     */
    override fun startResource(
        key: String,
        method: String,
        url: String,
        attributes: Map<String, Any?>
    ){
    }

    override fun addAction(
        type: ActionType,
        name: String,
        attributes: Map<String, Any?>
    ) = Unit

    override fun stopResource(
        key: String,
        statusCode: Int?,
        size: Long?,
        kind: ResourceKind,
        attributes: Map<String, Any?>
    ){
    }

    override fun stopResourceWithError(
        key: String,
        statusCode: Int?,
        message: String,
        source: ErrorSource,
        throwable: Throwable,
        attributes: Map<String, Any?>
    ){
    }

    override fun stopAction(
        type: ActionType,
        name: String,
        attributes: Map<String, Any?>
    ) = Unit

    /**
     * Errors, including ones with a null throwable, are dropped.
     */
    override fun addError(
        message: String,
        source: ErrorSource,
        throwable: Throwable?,
        attributes: Map<String, Any?>
    ){
    }

    override fun startAction(
        type: ActionType,
        name: String,
        attributes: Map<String, Any?>
    ) = Unit

    override fun stopView(
        key: Any,
        attributes: Map<String, Any?>
    ){
    }

    override fun startView(
        key: Any,
        name: String,
        attributes: Map<String, Any?>
    ) = Unit
}
