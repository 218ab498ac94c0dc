package app.belrilin

import io.reactivex.Single

interface ModificationGateway {

    /**
     * Emits one BelriLin for the branch, or an error.
     */
    fun getModificationOption(branchId: String): Single<BelriLin>
}
