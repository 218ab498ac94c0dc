/*
 * Declares an empty singleton object with no members or behavior.
 */
package app.crash4

object CrashStorageDefaults
