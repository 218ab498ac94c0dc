/*
 * Holds an estimate as separate value and unit strings, both Java-serializable.
 */
package com.velrerex.net

import java.io.Serializable

class TimeEstimationFormatted(val value: String, val unit: String) : Serializable
