package home.navigation

/** The part of a tab to show once it is open; HOME is the top of the tab. */
enum class ScreenSection {
    HOME
}
