package app.chat5

data class User2(val id: String, val name: String, val senderType: SenderType) {
    /**
     * The output is labelled User, not User2.
     */
    override fun toString(): String =
        "User(id=$id, name=$name, senderType=$senderType)"
}
