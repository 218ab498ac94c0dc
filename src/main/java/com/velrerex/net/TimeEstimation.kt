/*
 * Wraps a formatted delivery estimate in a Java-serializable holder whose field type is also
 * serializable.
 */
package com.velrerex.net

import java.io.Serializable

class TimeEstimation(val delivery: TimeEstimationFormatted) : Serializable
