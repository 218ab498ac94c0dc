package app.talnebex

import com.velrerex.net.SwimlaneV3
import com.velrerex.qc_talnebex.repository.model.QcAddress
import z51.w_2

interface SwimlaneRepository {
    /**
     * homeModuleId may be null. The implementation reads only latitude and longitude from
     * qcAddress.
     */
    fun loadSwimlane(
        homeModuleId: Int?,
        swimlaneConfiguration: String,
        qcAddress: QcAddress
    ): w_2<SwimlaneV3>
}
