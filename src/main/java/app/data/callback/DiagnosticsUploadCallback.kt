package app.data.callback

import api.ApiClient.RequestCallback
import com.instabug.library.networkv2.RequestResponse

/**
 * Forwards the outcome of a request to [callback], handing [items] over on success.
 */
class DiagnosticsUploadCallback(
    private val callback: DataCallback?,
    private val items: List<*>
) : RequestCallback<Throwable, RequestResponse?> {
    /**
     * The response is ignored; success hands back the constructor items. A null callback drops
     * both outcomes.
     */
    override fun onSuccess(response: RequestResponse?) {

        callback?.onSuccess(items)
    }

    override fun onError(error: Throwable) {
        callback?.onError(error)
    }
}
