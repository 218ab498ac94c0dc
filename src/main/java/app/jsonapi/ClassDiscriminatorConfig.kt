package app.jsonapi

import wb1.d_2

/**
 * Receiver lambda on d_2; nothing happens until it is applied, and then its calls run in the order
 * written.
 */
val ClassDiscriminatorConfig: d_2.() -> Unit = {
    d(true)
    c("#class")
    g(getSerializersModule())
    e(true)
}
