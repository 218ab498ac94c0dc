/*
 * Domain constants keyed by string; QC maps to qcommerce and DEFAULT to default_domain.
 */
package com.velrerex.hs_core.data.constants

enum class PerformanceDomain(val value: String) {
    DISCOVERY("discovery"),
    QC("qcommerce"),
    FINTECH("fintech"),
    MENUCHECKOUT("menuCheckout"),
    DEFAULT("default_domain"),
    GROCERIES("groceries")
}
