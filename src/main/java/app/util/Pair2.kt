package app.util

/** A name/value pair: Kotlin's [Pair], so `to`, destructuring and `bundleOf` accept it. */
typealias Pair2<A, B> = Pair<A, B>
