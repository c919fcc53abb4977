/*
 * Supplies extra constructors, functions by name, properties and nested classifiers for a class
 * descriptor. The results are untyped collections, so callers must cast their elements.
 * EmptyMemberProvider returns an empty list from all four methods, so a class gets no extra
 * members from it.
 */
package scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

interface SyntheticMemberProvider {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<*>
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<*>
    fun getProperties(classDescriptor: ClassDescriptor): Collection<*>
    fun getNestedClassifiers(classDescriptor: ClassDescriptor): Collection<*>

    object EmptyMemberProvider : SyntheticMemberProvider {
        override fun getConstructors(classDescriptor: ClassDescriptor) = emptyList<Any>()
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor) = emptyList<Any>()
        override fun getProperties(classDescriptor: ClassDescriptor) = emptyList<Any>()
        override fun getNestedClassifiers(classDescriptor: ClassDescriptor) = emptyList<Any>()
    }
}
