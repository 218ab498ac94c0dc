package app.mapping2

import io.reactivex.Single


/**
 * Source of string values, exposed as a Single of String.
 */
interface StringFlowProvider {
    fun values(): Single<String>
}
