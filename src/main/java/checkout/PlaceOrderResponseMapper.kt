/*
 * Builds PlaceOrderResponseDto results for placing an order: either a given response type with no
 * errors, or type OTHER with a list of error maps. The list comes from the API error when it has
 * one, else from its localized message, else from the app's generic error string read through the
 * held Context.
 */
package checkout

import android.content.Context
import app.network.api.ApiException2
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.checkout.dto.PlaceOrderResponseDto
import com.velrerex.android.web.v6.screens.checkout.dto.ResponseType

class PlaceOrderResponseMapper(
    private val context: Context
) {
    /**
     * errorsCodes stays null here, so callers of this path get no error list at all.
     */
    fun toPlaceOrderResponse(responseType: ResponseType): PlaceOrderResponseDto {
        return PlaceOrderResponseDto(type = responseType, errorsCodes = null)
    }

    fun fromApiError(apiError: ApiException2): PlaceOrderResponseDto {
        return PlaceOrderResponseDto(
            type = ResponseType.OTHER,
            errorsCodes = extractErrors(apiError)
        )
    }

    fun genericFailure(): PlaceOrderResponseDto {
        return PlaceOrderResponseDto(
            type = ResponseType.OTHER,
            errorsCodes = buildErrorList(null)
        )
    }

    /**
     * The API's own error list wins; only when it is null is the exception's localized message
     * wrapped instead.
     */
    private fun extractErrors(apiError: ApiException2): List<Map<String, String>> =
        apiError.errorList ?: buildErrorList(apiError.localizedMessage)

    private fun buildErrorList(message: String?): List<Map<String, String>> {
        val errorMessage = message ?: context.getString(R.string.error_generic)
        // Always one entry keyed "other", e.g. a null message gives [{"other": generic error
        // text}].
        return listOf(mapOf("other" to errorMessage))
    }
}
