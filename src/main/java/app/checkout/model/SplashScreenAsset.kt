/*
 * Named strings for the splash animation: a folder, a file name, a variation key and a cache key.
 */
package app.checkout.model

enum class SplashScreenAsset(val value: String) {
    SPLASH_ANIMATION_FOLDER_NAME("SplashScreens"),
    SPLASH_ANIMATION_FILE_NAME("SplashAnimation.json"),
    DOWNLOAD_SPLASH_SCREEN_VARIATION("download_splash_screen"),
    DOWNLOADED_SPLASH_SCREEN_CACHE_KEY("SPLASH_SCREEN_CACHE_KEY");
}
