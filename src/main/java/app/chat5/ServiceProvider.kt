/*
 * Three provider choices, with NONE for when no provider applies.
 */
package app.chat5

enum class ServiceProvider {
    HUAWEI, GOOGLE, NONE;
}
