/*
 * Wraps a single status string, and equality and hashing depend on status alone.
 */
package com.velrerex.android.web.v6.io.model.myvouchers

class Redeem {

    /**
     * Must be assigned before equals, hashCode or toString is called, since all three read it and
     * otherwise throw.
     */
    lateinit var status:String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Redeem) return false

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }

    override fun toString(): String {
        return "Redeem(status=$status)"
    }
}
