/*
 * Holds a list of recent orders, each with an id, status, theme type and vendor, plus optional
 * progress fields that default to null.
 */
package com.velrerex.net

import java.io.Serializable

class HomeOrderRecent(val homeOrders: List<HomeOrder>) : Serializable {

    class HomeOrder(
            val id: Int,
            val status: String,
            val themeType: String,
            val homeVendor: HomeVendor,
            val state: String? = null,
            val stateDescription: String? = null,
            val currentStepIndex: Int? = null,
            val totalSteps: Int? = null,
            val createdAt: Long? = null
                    ) : Serializable {

        /**
         * chainName is required, while chainLogo may be null or omitted.
         */
        class HomeVendor(val chainLogo: String? = null, val chainName: String) : Serializable
    }
}
