package contenttype

/** The kind of a challenges sheet (JoinNowFragment): OPT_IN asks the user to join the challenges. */
enum class ContentType {
    OPT_IN,
}
