package yt

interface SplashPresenter {
    /** Runs on every resume of the splash. */
    fun init()
}
