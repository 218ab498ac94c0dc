package util

/** A name/value pair: Kotlin's [Pair]. */
typealias Pair2<A, B> = Pair<A, B>
