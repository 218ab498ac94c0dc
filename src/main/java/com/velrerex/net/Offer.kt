/*
 * A serializable offer made of an id, a title and a description.
 */
package com.velrerex.net

import java.io.Serializable

class Offer(val id: String, val title: String, val description: String) : Serializable
