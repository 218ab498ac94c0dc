/*
 * A named menu section tied to a branch id, with an integer weight.
 */
package com.velrerex.net

import java.io.Serializable

class MenuGroup(
    val id: String,
    val name: String,
    val nameEn: String,
    val branchId: String,
    val weight: Int
) : Serializable
