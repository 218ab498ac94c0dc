package app.chat5

interface ChatConfig : ChatEntity {
    val configs : List<Config>

    /**
     * Configs compare equal only when name and every data entry match.
     */
    data class Config(val name : String, val data : Map<String, String>)
}
