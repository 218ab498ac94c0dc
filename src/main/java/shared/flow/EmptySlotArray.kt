package shared.flow

import kotlin.coroutines.Continuation

/**
 * Shared empty array of continuations to resume.
 */
@JvmField
public val EMPTY_RESUMES: Array<Continuation<Unit>?> = arrayOfNulls(0)
