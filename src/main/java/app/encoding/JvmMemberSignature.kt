/*
 * Models a JVM member as a name plus a descriptor and renders it as one signature string, which
 * toString returns. Methods join the two parts directly, while fields put a colon between them.
 * Each form compares and hashes by name and descriptor only, so a method and a field with equal
 * parts are never equal.
 */
package app.encoding

/**
 * Aggregate of plain strings describing JVM signatures of methods and fields.
 */
public sealed class JvmMemberSignature {
    public abstract val name: String
    public abstract val desc: String
    public abstract val signature: String

    override fun toString(): String = signature

    /**
     * Signature of a method or a constructor, e.g. "equals(Ljava/lang/Object;)Z".
     */
    public class MethodSignature(
        public override val name: String,
        public override val desc: String
    ) : JvmMemberSignature() {
        /**
         * The descriptor follows the name with no separator, so "equals" and
         * "(Ljava/lang/Object;)Z" give "equals(Ljava/lang/Object;)Z".
         */
        override val signature: String
            get() = name + desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MethodSignature) return false
            if (name != other.name) return false
            if (desc != other.desc) return false
            return true
        }

        /**
         * Combines the same two values that equals compares, so equal signatures always hash
         * equally.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }

    }

    /**
     * Signature of a field, e.g. "x:I".
     */
    public class FieldSignature(
        public override val name: String,
        public override val desc: String
    ) : JvmMemberSignature() {
        override val signature: String
            get() = "$name:$desc"

        /**
         * Lets a field signature be destructured as val (name, desc) = signature.
         */
        public operator fun component1(): String = name

        public operator fun component2(): String = desc

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FieldSignature) return false
            if (name != other.name) return false
            if (desc != other.desc) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }

    }
}
