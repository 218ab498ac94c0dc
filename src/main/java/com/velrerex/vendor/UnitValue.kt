/*
 * Serializable pair of a string value and its unit, which TimeEstimation extends.
 */
package com.velrerex.vendor

import java.io.Serializable

open class UnitValue(val value: String, val unit: String) : Serializable
