/*
 * Groups a grid width, a shrinkage flag and the home modules.
 */
package com.velrerex.net

import java.io.Serializable

class HomeResponse(var homeGridWidth: Int, var shrinkageApplied: Boolean? = false, var modules: List<HomeModule>) : Serializable {
    /**
     * Defaults are zero width, a false flag and no modules.
     */
    constructor() : this(0,false, listOf())
}
