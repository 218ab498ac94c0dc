package com.velrerex.net.subscription

import g30.a_2
import kotlinx.serialization.Serializable

/**
 * Declares no fields of its own; type "plan" matches JsonApiX_PlanRequest's serial name.
 */
@Serializable
@f30.a_2(type = "plan")
public class PlanRequest : a_2()
