package app.chat5

data class User(val id: String, val name: String, val senderType: SenderType) {
    /**
     * The same text the generated data-class toString would give.
     */
    override fun toString(): String =
        "User(id=$id, name=$name, senderType=$senderType)"
}
