/*
 * Models JVM field and method signatures as a name plus a descriptor. asString gives the text form
 * of each kind, and toString always returns it.
 */
package metadata

// Represents a field or method signature in the JVM (name + desc).
sealed class JvmMemberSignature {
    abstract fun asString(): String

    data class FieldSignature(private val name: String, private val desc: String) : JvmMemberSignature() {
        override fun asString(): String = name + desc
        fun getName(): String = name
        fun getDesc(): String = desc
    }

    class MethodSignature(private val name: String, private val desc: String) : JvmMemberSignature() {
        override fun asString(): String = name + ":" + desc
        fun getDesc(): String = desc
        fun getName(): String = name
        operator fun component1(): String = name
        operator fun component2(): String = desc

        /**
         * Both name and desc decide equality, and the hash and component operators match, so this
         * behaves like a data class.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is MethodSignature -> false
            name != other.name -> false
            desc != other.desc -> false
            else -> true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }

    /**
     * Because this is final, the FieldSignature data class does not generate its own toString.
     */
    final override fun toString(): String = asString()
}
