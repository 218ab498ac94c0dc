/*
 * Lists the value kinds that FwfInPrefSyncer uses to pick a FlagReader method for each flag.
 */
package app.fwf.prefs

internal enum class FlagType { BOOLEAN, INTEGER, STRING, JSON, AB_FLAG }
