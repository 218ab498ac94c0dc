/*
 * Bridges Retrofit callbacks to ResultCallback and maps every failure to ApiException2. onResponse
 * passes a successful body to onSuccess and hands error responses to ErrorMapperKt.fromResponse
 * together with the ErrorStrings converter. onFailure maps the thrown exception through
 * fromThrowable. Both callback methods do nothing when the callback is null. The static helpers
 * can also be used on their own to map a RestApiError, a Throwable or a bare code.
 */
package app.network.api;

import android.content.Context;

import com.amazonaws.mobile.client.R;
import com.velrerex.net.RestApiError;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestErrorCallbackAdapter<T> implements Callback<T> {

    private final ResultCallback callback;
    private final ErrorStrings errorConverter;

    public RestErrorCallbackAdapter(ResultCallback callback, ErrorStrings errorConverter) {
        this.callback = callback;
        this.errorConverter = errorConverter;
    }

    /**
     * 404 and 102 get fixed messages, and 403 goes through fromCode. Codes 500 to 599 get a
     * localized title and an English details text, each with the reference code appended after two
     * newlines when present, for example 503 with reference R1. Every other code is parsed from
     * the error message by ErrorParser.
     */
    public static ApiException2 fromRestApiError(Context context, RestApiError error) {


        ApiException2 apiError;
        if (error.getErrorCode() == 404) {
            apiError = new ApiException2(error.getErrorCode(), R.string.e404);
        }
        else if (error.getErrorCode() == 102) {
            apiError = new ApiException2(error.getErrorCode(), R.string.please_wait);
        }
        else if (error.getErrorCode() == 403) {
            apiError = fromCode(error.getErrorCode());
        }
        else if (error.getErrorCode() >= 500 && error.getErrorCode() < 600) {
            String referenceNumber = error.getReferenceCode() == null ? "" : error.getReferenceCode();
            String title = context.getResources().getString(R.string.e50x) +
                    (referenceNumber.isEmpty() ? ""
                            : "\n\n" + String.format(context.getResources().getString(R.string.reference_number), referenceNumber));

            String details = "What happened \uD83C\uDF1D? There seems to be a slight problem, we're working on fixing it." +
                    (referenceNumber.isEmpty() ? ""
                            : "\n\n" + String.format("reference number:\n#%1$s", referenceNumber));

            apiError = new ApiException2(error.getErrorCode(), title, details);
        }
        else {
            apiError = new ErrorParser(error.getErrorCode(), error.getMessage()).toApiException();
        }
        return apiError;
    }

    /**
     * The order of checks matters: SSLHandshakeException extends SSLException, and the network
     * exceptions checked above also extend IOException, so each specific case must come before the
     * generic IOException branch. Codes used: 101 unknown host, 102 timeouts, 103 handshake, 104
     * connect failure or anything unrecognised, 105 other SSL errors, 106 other I/O errors, 107
     * IllegalStateException.
     */
    public static ApiException2 fromThrowable(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return fromCode(101);

        }
        else if (throwable instanceof SocketTimeoutException) {
            return new ApiException2(102,
                    R.string.connection_failed);

        }
        else if (throwable instanceof ConnectTimeoutException) {

            return new ApiException2(102,
                    R.string.connection_failed);
        }
        else if (throwable instanceof SSLHandshakeException) {
            return fromCode(103);

        }
        else if (throwable instanceof ConnectException) {

            return new ApiException2(104,
                    R.string.connection_failed);
        }
        else if (throwable instanceof SSLException) {
            return new ApiException2(105,
                    R.string.e401);

        }
        else if (throwable instanceof IOException) {
            return new ApiException2(106,
                    R.string.parsing_exception);
        }
        else if (throwable instanceof IllegalStateException) {
            return new ApiException2(107,
                    R.string.parsing_exception);
        }
        else {

            return new ApiException2(104,
                    R.string.try_again_later);

        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (callback != null) {
            callback.onError(fromThrowable(t));
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Without a callback the response is dropped, including its error body.
        if (callback == null) {
            return;
        }

        if (response.isSuccessful()) {
            callback.onSuccess(response.body());
        }
        else {
            callback.onError(ErrorMapperKt.fromResponse(response, errorConverter));
        }
    }

    public static ApiException2 fromCode(int errorCode) {
        return new ApiException2(errorCode, getErrorMessageRes(errorCode));
    }

    /**
     * 401 and 103 share the e401 text, and any code other than 101, 401, 103 or 403 falls back to
     * try_again_later.
     */
    private static int getErrorMessageRes(int errorCode) {
        if (errorCode == 101) {
            return R.string.check_internet;
        }
        else if (errorCode == 401 || errorCode == 103) {
            return R.string.e401;
        }
        else if (errorCode == 403) {
            return R.string.e403;
        }
        return R.string.try_again_later;
    }

}
