/*
 * Wraps a list of ServiceFeedbackV3 forms in one Serializable object.
 */
package com.velrerex.net

import java.io.Serializable

class ServiceFeedbackV3Response(
    val serviceFeedbackList: List<ServiceFeedbackV3>
) : Serializable
