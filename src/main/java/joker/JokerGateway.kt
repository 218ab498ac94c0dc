package joker

/** The joker offer and vendor gateway, under the name the networking layer uses. */
typealias JokerGateway = app.joker2.JokerGateway
