/*
 * Serializable holder for a single currency symbol string.
 */
package com.velrerex.net

import java.io.Serializable

class Currency(val symbol : String) : Serializable
