package app.ui.helpers

import android.content.Context
import home.campaign.StringResIdWrapper
import result.ApiResult

/**
 * Params are spread as format arguments of the string resource.
 */
fun Context.getLocalizedString(param: StringResIdWrapper): String =
    getString(param.stringResId, *param.params.toTypedArray())

/**
 * Failure holds plain text, used as is; Success holds a resource, resolved here.
 */
fun Context.resolveMessage(param: ApiResult<String, StringResIdWrapper>): String = when (param) {
    is ApiResult.Failure -> param.value
    is ApiResult.Success -> getLocalizedString(param.value)
}
