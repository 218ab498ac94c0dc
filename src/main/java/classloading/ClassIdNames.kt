/*
 * Builds JVM binary names from ClassIds; package a.b with class Outer.Inner becomes
 * a.b.Outer$Inner.
 */
package classloading

import naming.ClassId

fun classIdToJvmName(classId: ClassId): String = buildJvmName(classId)

private fun buildJvmName(classId: ClassId): String {
    val s = classId.relativeClassName.asString().replace('.', '$')
    return if (!classId.packageFqName.isRoot)
        "${classId.packageFqName}.${s}"
    else
        s
}
