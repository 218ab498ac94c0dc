/*
 * Merges several ScopeContributor instances behind one interface. The name-collecting calls
 * concatenate each contributor's list into a fresh ArrayList, and the add calls hand every
 * contributor the same caller-owned result collection. With an empty list, every collect call
 * returns an empty list and every add call leaves result unchanged.
 */
package app.resolve

import app.inline.ClassDescriptor
import app.inline.ConstructorDescriptor
import app.inline.MemberDescriptor
import app.naming.Name
import app.provider.ResolverContext

/**
 * Combines multiple contributors into one; every call is delegated to each of them in order.
 */
public class CompositeScopeContributor(
    private val inner: List<ScopeContributor>
) : ScopeContributor {

    /**
     * Names are appended in contributor order, and duplicates across contributors are kept, so [a,
     * b] followed by [b] gives [a, b, b].
     */
    override fun collectFunctions(
        resolverContext: ResolverContext,
        thisDescriptor: ClassDescriptor
    ): List<Name> = ArrayList<Name>().apply {
        for (contributor in inner) {
            addAll(contributor.collectFunctions(resolverContext, thisDescriptor))
        }
    }

    /**
     * Later contributors receive result already holding what earlier ones added.
     */
    override fun addFunctions(
        resolverContext: ResolverContext,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<MemberDescriptor>
    ) {
        for (contributor in inner) {
            contributor.addFunctions(resolverContext, thisDescriptor, name, result)
        }
    }

    /**
     * Concatenates like collectFunctions, keeping duplicate property names.
     */
    override fun collectPropertyNames(
        resolverContext: ResolverContext,
        thisDescriptor: ClassDescriptor
    ): List<Name> = ArrayList<Name>().apply {
        for (contributor in inner) {
            addAll(contributor.collectPropertyNames(resolverContext, thisDescriptor))
        }
    }

    override fun addProperties(
        resolverContext: ResolverContext,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableCollection<MemberDescriptor>
    ) {
        for (contributor in inner) {
            contributor.addProperties(resolverContext, thisDescriptor, name, result)
        }
    }

    override fun collectNestedClassifierNames(
        resolverContext: ResolverContext,
        thisDescriptor: ClassDescriptor
    ): List<Name> = ArrayList<Name>().apply {
        for (contributor in inner) {
            addAll(contributor.collectNestedClassifierNames(resolverContext, thisDescriptor))
        }
    }

    /**
     * Uses the same shared result list, so nested classifiers from all contributors accumulate in
     * the order of inner.
     */
    override fun addNestedClassifiers(
        resolverContext: ResolverContext,
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: MutableList<ClassDescriptor>
    ) {
        for (contributor in inner) {
            contributor.addNestedClassifiers(resolverContext, thisDescriptor, name, result)
        }
    }

    /**
     * Constructors also accumulate in result; there is no collect counterpart for constructors.
     */
    override fun addConstructors(
        resolverContext: ResolverContext,
        thisDescriptor: ClassDescriptor,
        result: MutableList<ConstructorDescriptor>
    ) {
        for (contributor in inner) {
            contributor.addConstructors(resolverContext, thisDescriptor, result)
        }
    }
}
