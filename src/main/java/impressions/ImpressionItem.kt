package impressions

/** An item shown in a list whose impression is reported; the same type as [identity.Identifiable]. */
typealias ImpressionItem = identity.Identifiable
