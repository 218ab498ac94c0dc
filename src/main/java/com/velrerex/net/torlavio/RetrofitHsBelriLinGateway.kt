package com.velrerex.net.torlavio

import io.reactivex.Single
import app.belrilin.ModificationGateway
import app.belrilin.BelriLin

class RetrofitHsBelriLinGateway constructor(private val service: HsBelriLinService) : ModificationGateway {
  override fun getModificationOption(branchId: String): Single<BelriLin> =
    service.getModificationOptions(branchId)
      .map { it.toDomain() }
}
