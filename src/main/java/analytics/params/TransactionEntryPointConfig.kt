package analytics.params

/** The screen the "allow location" button was tapped on; its [ClickSource.value] is the screen name sent. */
typealias TransactionEntryPointConfig = ClickSource
