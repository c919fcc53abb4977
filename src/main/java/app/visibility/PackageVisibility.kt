package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.v1_2
import kotlin.reflect.jvm.internal.impl.descriptors.w1_2

object PackageVisibility : w1_2(
    "package",
    false
) {
    override fun a(visibility: w1_2): Int? {
        // Only this same instance gives 0. Anything else gives 1 or -1.
        return if (this === visibility) 0 else (if (v1_2.a.b(visibility)) 1 else -1)
    }

    override fun b(): String {
        return "public/*package*/"
    }

    override fun d(): w1_2 {
        return v1_2.g_2.c
    }
}
