/*
 * A plan resource tagged "plan", adding no members to Identifiable.
 */
package com.velrerex.net.subscription

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "plan")
public class PlanRequest : Identifiable()
