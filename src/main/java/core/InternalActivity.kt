package core

/** Marks the SDK's own screens (bug report, chats, surveys), which screen tracking leaves out. */
interface InternalActivity
