/*
 * Looks up Throwable's addSuppressed method once by reflection and calls it when available, and
 * supplies a Random built on an internal Kotlin class. The suppressed warnings are what allow that
 * internal class to be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import java.lang.reflect.Method
import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random

open class ThrowableHelper {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // If no matching method was found, the safe call makes this a no-op.
        MethodCache.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newRandom(): Random = FallbackThreadLocalRandom()

    private object MethodCache {
        val addSuppressedMethod = findAddSuppressedMethod()
        val getSuppressedMethod = findGetSuppressedMethod()

        private fun findAddSuppressedMethod(): Method? {
            // Only the overload taking exactly one Throwable parameter is accepted.
            return Throwable::class.java.methods.asSequence()
                .filter { it.name == "addSuppressed" }
                .firstOrNull {
                    val parameterTypes = it.parameterTypes
                    parameterTypes.size == 1 && parameterTypes[0] == Throwable::class.java
                }
        }

        private fun findGetSuppressedMethod(): Method? {
            return Throwable::class.java.methods.asSequence()
                .filter { it.name == "getSuppressed" }
                .firstOrNull()
        }

    }

}
