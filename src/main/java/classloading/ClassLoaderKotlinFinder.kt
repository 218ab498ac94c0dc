/*
 * Finds Kotlin classes and built-ins metadata through one ClassLoader for a KotlinClassFinder
 * consumer. A lookup turns a ClassId or a Java class into a JVM name, loads it via ClassLookup and
 * wraps it as a ReflectKotlinClass result. A class that is not found gives null.
 */
package classloading

import java.io.InputStream
import builtins.BuiltInsPaths
import resources.ResourceLoader
import javamodel.JavaClass
import classfinder.KotlinClassFinder
import corenames.BuiltInNames
import app.encoding.MetadataVersion
import naming.ClassId
import naming.FqName

class ClassLoaderKotlinFinder(private val classLoader: ClassLoader) : KotlinClassFinder {
    private val resourceCache = ResourceLoader()

    override fun findKotlinClassByClassId(classId: ClassId, jvmMetadataVersion: MetadataVersion): KotlinClassFinder.Result?
        = findKotlinClass(classIdToJvmName(classId))

    override fun findKotlinClassByJavaClass(javaClass: JavaClass, jvmMetadataVersion: MetadataVersion): KotlinClassFinder.Result?
        = javaClass.fqName?.asString()?.let { findKotlinClass(it) }

    override fun openPackageMetadata(packageFqName: FqName): InputStream? {
        // Only packages under the built-ins package have metadata here; any other package returns
        // null without a resource load.
        if (!packageFqName.startsWith(BuiltInNames.builtInsPackage)) return null
        return resourceCache.loadResource(BuiltInsPaths.instance.builtInFilePath(packageFqName))
    }

    private fun findKotlinClass(s: String): KotlinClassFinder.Result? {
        return ClassLookup.find(classLoader, s)
            ?.let { ReflectKotlinClass.create(it) }
            ?.let(KotlinClassFinder.Result::KotlinClass)
    }
}
