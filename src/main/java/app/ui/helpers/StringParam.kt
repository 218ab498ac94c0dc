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
 * Success text is used as is; a failure is resolved from its resource.
 */
fun Context.resolveMessage(param: ApiResult<String, StringResIdWrapper>): String = when (param) {
    is ApiResult.Failure -> getLocalizedString(param.value)
    is ApiResult.Success -> param.value
}
