package flags

/** The remote feature flags, under the name the screens inject them by. */
typealias FwfHelper = app.flags.RemoteFlags
