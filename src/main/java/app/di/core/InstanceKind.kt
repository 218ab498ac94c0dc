/*
 * Enumerates three instance kinds: Singleton, Factory and Scoped.
 */
package app.di.core

enum class InstanceKind {
    Singleton,
    Factory,
    Scoped
}
