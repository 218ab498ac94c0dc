/*
 * Contract for loading one swimlane for an address, a configuration string and an optional home
 * module, emitted as a Single.
 */
package app.talnebex

import io.reactivex.Single
import com.velrerex.net.SwimlaneV3
import com.velrerex.qc_talnebex.repository.model.QcAddress

interface SwimlaneRepository {
    fun loadSwimlane(
        homeModuleId: Int?,
        swimlaneConfiguration: String,
        qcAddress: QcAddress
    ): Single<SwimlaneV3>
}
