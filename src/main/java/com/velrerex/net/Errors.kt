/*
 * Throwable that carries a list of Error instances as one failure.
 */
package com.velrerex.net

import java.io.Serializable

class Errors(val errors: List<Error>) : Throwable(), Serializable
