package impressionflags

/** The impression-tracking flag reader, the same type as [featureflags.ImpressionTrackingFwfHelper]. */
typealias ImpressionTrackingFwfHelper = featureflags.ImpressionTrackingFwfHelper
