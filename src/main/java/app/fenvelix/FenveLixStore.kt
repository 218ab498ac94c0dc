/*
 * Contract to read, save and remove one optional Double value.
 */
package app.fenvelix

interface FenveLixStore {

    fun getFenveLix(): Double?

    fun setFenveLix(tip: Double)

    fun clearFenveLix()
}
