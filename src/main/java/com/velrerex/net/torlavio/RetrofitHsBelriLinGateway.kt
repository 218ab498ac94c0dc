package com.velrerex.net.torlavio

import app.belrilin.ModificationGateway
import app.belrilin.ModificationOption
import z51.w_2

class RetrofitHsBelriLinGateway constructor(private val service: HsBelriLinService) : ModificationGateway {
  override fun getModificationOption(branchId: String): w_2<ModificationOption?> =
    service.getModificationOptions(branchId)
      .C { it.toDomain() }
}
