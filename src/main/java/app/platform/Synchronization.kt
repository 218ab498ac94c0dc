package app.platform

/** A fresh object to synchronize on. */
internal fun createLockObject(): Any = Any()
