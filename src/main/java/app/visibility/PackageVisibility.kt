package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility : Visibility(
    "package",
    false
) {
    override fun compareTo(visibility: Visibility): Int? {
        // Only this same instance gives 0. Anything else gives 1 or -1.
        return if (this === visibility) 0 else (if (Visibilities.INSTANCE.isPrivate(visibility)) 1 else -1)
    }

    override fun getInternalDisplayName(): String {
        return "public/*package*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.Protected.INSTANCE
    }
}
