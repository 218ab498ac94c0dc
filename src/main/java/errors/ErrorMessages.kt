package errors

import com.velrerex.net.Error
import com.velrerex.net.Errors

/**
 * The text to show for a failed call: the first server error's details (else its title) when the
 * body was a JSON:API errors document, otherwise the throwable's own message.
 */
fun Throwable.toErrorMessage(): String? = when (this) {
    is Errors -> errors.firstOrNull()?.let { it.details ?: it.title } ?: message
    is Error -> details ?: title ?: message
    else -> message
}

fun getErrorMessage(throwable: Throwable): String? = throwable.toErrorMessage()
