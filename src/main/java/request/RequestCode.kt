package request

/** Request codes of screens an activity starts for a result; [code] is the number passed along. */
enum class RequestCode(private val value: Int) {
    PLACE_AUTOCOMPLETE_REQUEST_CODE(4001);

    fun code(): Int = value
}
