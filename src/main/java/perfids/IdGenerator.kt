package perfids

import java.util.UUID

/** Ids that tag a run's performance traces. */
object IdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
