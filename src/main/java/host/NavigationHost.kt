package host

/** The screen that hosts the bottom navigation: its tabs' screens can send the user back home. */
interface NavigationHost {
    fun openHome()
}
