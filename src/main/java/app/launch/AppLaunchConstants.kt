/*
 * Declares an empty class whose companion object has no members.
 */
package app.launch

class AppLaunchConstants {
    companion object
}
