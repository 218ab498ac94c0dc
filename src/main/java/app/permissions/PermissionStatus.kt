/*
 * Three states of a permission: granted, not granted, or still pending.
 */
package app.permissions

enum class PermissionStatus {
    GRANTED,

    NOT_GRANTED,

    PENDING
}
