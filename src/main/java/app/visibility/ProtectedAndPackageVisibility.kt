package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.v1_2
import kotlin.reflect.jvm.internal.impl.descriptors.w1_2

object ProtectedAndPackageVisibility : w1_2(
    "protected_and_package",
    true
) {
    override fun a(visibility: w1_2): Int? {
        // Uses equality rather than the identity check in PackageVisibility.
        if (this == visibility) {
            return 0
        }
        // This one visibility gives null rather than 1 or -1.
        return if (visibility === v1_2.b_2.c) null else (if (v1_2.a.b(visibility)) 1 else -1)
    }

    override fun b(): String {
        return "protected/*protected and package*/"
    }

    override fun d(): w1_2 {
        return v1_2.g_2.c
    }
}
