/*
 * Wraps reflection-based Java elements as source elements that have no source file.
 */
package classloading

import descriptors.SourceFile
import reflectjava.ReflectJavaElement

object RuntimeSourceElementFactory : javasources.JavaSourceElementFactory {
    /**
     * The cast throws ClassCastException for any JavaElement that is not a ReflectJavaElement.
     */
    override fun createSourceElement(javaElement: javamodel.JavaElement): javasources.JavaSourceElementInfo =
        JavaSourceElement(javaElement as ReflectJavaElement)

    class JavaSourceElement(private val javaElement: ReflectJavaElement) : javasources.JavaSourceElementInfo {
        override fun getContainingFile(): SourceFile = SourceFile.NO_SOURCE_FILE

        override fun getJavaElement(): ReflectJavaElement = javaElement

        // Prints the wrapper's class name, then the wrapped element.
        override fun toString(): String = JavaSourceElement::class.java.name + ": " + getJavaElement()
    }
}
