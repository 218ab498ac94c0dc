/*
 * Finds the ClassDescriptor for a JavaClass by trying, in order, the resolver cache for named
 * source classes, the outer class's inner-class scope for nested classes, and otherwise the parent
 * package's fragment. A null result means the lookup failed at that step.
 */
package app.resolve

import app.cache.JavaResolverCache
import app.fragment.LazyJavaPackageFragment
import app.inline.ClassDescriptor
import app.javamodel.JavaClass
import app.javamodel.MenuModifier
import app.lookup.LookupLocation
import app.provider.PackageFragmentProvider

public class ClassResolver {
    public val packageFragmentProvider: PackageFragmentProvider
    private val javaResolverCache: JavaResolverCache

    public constructor(packageFragmentProvider: PackageFragmentProvider, javaResolverCache: JavaResolverCache) {
        this.packageFragmentProvider = packageFragmentProvider
        this.javaResolverCache = javaResolverCache
    }

    public fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        // This check runs before the outer-class branch, so a named nested source class is
        // answered by the cache alone.
        if (fqName != null && javaClass.source == MenuModifier.SOURCE) {
            return this.javaResolverCache.getClassFromSource(fqName)
        }
        val outerClass = javaClass.outerClass
        if (outerClass != null) {
            // Recursion climbs outward: for A.B.C, resolving C resolves B, which resolves A. Each
            // step then looks up its simple name in the enclosing descriptor.
            val outerClassDescriptor = resolveClass(outerClass)
            val innerClass = outerClassDescriptor?.unsubstitutedInnerClassesScope
                ?.getContributedClassifier(javaClass.name, LookupLocation.FROM_JAVA_LOADER)
            return innerClass as? ClassDescriptor
        } else if (fqName == null) {
            return null
        } else {
            // Only the first fragment of the parent package is consulted.
            val firstPackageFragment = this.packageFragmentProvider.getPackageFragments(fqName.parent()).firstOrNull()
            val fragment = firstPackageFragment as LazyJavaPackageFragment?
            return fragment?.findClassForJavaClass(javaClass)
        }
    }
}
