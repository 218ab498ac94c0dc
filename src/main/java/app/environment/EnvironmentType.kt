/*
 * Lists backend environments, each holding a base address string that getValue reads back.
 * fromValue works the other way: it scans entries in declaration order and returns the first whose
 * stored string equals the argument exactly, so any difference in case or spacing gives no match.
 */
package app.environment

enum class EnvironmentType(private var value: String) {
    STAGING("https://sandbox.example/api/v2/"),
    PRODUCTION("https://shop.example/api/v2/"),
    QC_STAGING("https://sandbox.example/"),
    QC_PRODUCTION("https://shop.example/"),
    INTEGRATION("https://ci.sandbox.example/api/v2/"),
    INFRA("https://qa1.shop.example/api/v2/"),
    INFRA2("https://qa2.shop.example/api/v2/"),
    PREVIEW(""),
    OTHER("");


    companion object {
        // Falls back to STAGING when no entry has the given value
        @JvmStatic
        fun fromValue(string: String): EnvironmentType {
            for (environmentType in EnvironmentType.values()) {
                if (environmentType.value == string) {
                    return environmentType
                }
            }
            return STAGING
        }
    }

    fun getValue(): String {
        return this.value
    }
}
