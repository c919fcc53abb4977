package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility(
    "protected_and_package",
    true
) {
    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility) {
            return 0
        }
        // Internal counts as incomparable (null); private ranks below this one, and any other
        // visibility, such as public, gives -1.
        return if (visibility === Visibilities.Internal.INSTANCE) null else (if (Visibilities.INSTANCE.isPrivate(visibility)) 1 else -1)
    }

    override fun getInternalDisplayName(): String {
        return "protected/*protected and package*/"
    }

    override fun normalize(): Visibility {
        return Visibilities.Protected.INSTANCE
    }
}
