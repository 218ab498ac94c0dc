package locking

/**
 * A named marker that stands for who holds a lock (or for a special holder state such as
 * "no owner"); markers compare by identity, the name is only for printing.
 */
class LockOwner(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
