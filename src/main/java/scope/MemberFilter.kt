package scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.f1_2

interface MemberFilter {
    fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: f1_2): Boolean

    /**
     * Accepts every class and function pair.
     */
    object AcceptAllFilter : MemberFilter {
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: f1_2) = true
    }

    /**
     * Accepts a function only when Z0 on its annotations with ExcludedAnnotations.annotations() is
     * false.
     */
    object ExcludeAnnotatedFilter : MemberFilter  {
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: f1_2) =
            !functionDescriptor.getAnnotations().Z0(ExcludedAnnotations.annotations())
    }

}
