/*
 * Decides, for a function of a class, whether it is accepted, using kotlin-reflect's internal
 * descriptor types. There are two ready-made objects: one accepts everything, and one rejects
 * functions that carry the platform-dependent annotation.
 */
package scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt

interface MemberFilter {
    fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean

    /**
     * Returns true for any pair, whatever their annotations.
     */
    object AcceptAllFilter : MemberFilter {
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor) = true
    }

    /**
     * Accepts a function only when its annotations lack the platform-dependent annotation.
     */
    object ExcludeAnnotatedFilter : MemberFilter  {
        /**
         * The fully qualified annotation name is read through the Kt accessor
         * getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME.
         */
        override fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor) =
            !functionDescriptor.getAnnotations().hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME())
    }

}
