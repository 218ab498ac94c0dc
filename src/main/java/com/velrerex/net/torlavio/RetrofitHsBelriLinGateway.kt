package com.velrerex.net.torlavio

import io.reactivex.Single
import app.belrilin.ModificationGateway
import app.belrilin.ModificationOption

class RetrofitHsBelriLinGateway constructor(private val service: HsBelriLinService) : ModificationGateway {
  override fun getModificationOption(branchId: String): Single<ModificationOption?> =
    service.getModificationOptions(branchId)
      .map { it.toDomain() }
}
