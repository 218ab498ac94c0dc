package deeplink

import errorlogging.ErrorLogger

/** The app's link opener (deep links and web pages), under the name the screens inject it by. */
typealias DeepLinkUrlHandler = ErrorLogger

/** Opens [url]; [eventOrigin] tells the opened screen where the link came from. */
fun DeepLinkUrlHandler.handle(url: String, eventOrigin: String) = openUrl(url, eventOrigin)
