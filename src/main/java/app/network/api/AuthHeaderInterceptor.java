/*
 * Rebuilds each outgoing OkHttp request with client identity and session headers, then passes it
 * down the chain. Language, connection type, device data, content type, user agent, authorization,
 * tracking ids and build flavor are added every time. An Adjust id, a referrer and a user id are
 * added only when present or when a remote flag allows them. Every value is read again on each
 * request, so a new token or language applies from the next call on.
 */
package app.network.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import android.content.Context;

import com.adjust.sdk.Adjust;

import java.io.IOException;

import session.Credentials;
import utils.AppInfoProvider;
import app.config5.StringUtils2;
import app.config5.DeviceDetails;
import app.flags.RemoteFlags;
import app.helpers.ConnectionInfo;
import preferences.AppPreference;
import app.setup.PerseusHelper;


/**
 * This interceptor ensure that the required headers are added to every request that go out from the app to the BE
 */
public final class AuthHeaderInterceptor implements Interceptor {
    private final Context context;
    private final AppPreference appPreference;
    private final RemoteFlags remoteFlags;

    public AuthHeaderInterceptor(Context context, AppPreference appPreference,
                                 RemoteFlags remoteFlags) {
        this.context = context;
        this.appPreference = appPreference;
        this.remoteFlags = remoteFlags;
    }

    /**
     * Joins the token type and access token with one space, so type Bearer and token abc give
     * "Bearer abc".
     */
    private String buildAuthorization() {
        return String.format("%s %s", appPreference.getAuthPreferences().getTokenType(), appPreference.getAuthPreferences().getAccessToken());
    }

    private String buildUserAgent() {
        return String.format("SampleEats/%s (Android %s)", AppInfoProvider.getInstance().getVersionName(context), DeviceDetails.getAndroidVersion());
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a header the caller already set is sent
        // twice.
        Request.Builder request = chain.request()
            .newBuilder()
            .addHeader("Accept-Language", appPreference.getLanguage().get())
            .addHeader("Connection", new ConnectionInfo(context).getConnectionType())
            .addHeader("Device", StringUtils2.getInstance().normalize(DeviceDetails.getDeviceName()))
            .addHeader("Content-Type", "application/json")
            .addHeader("DEVICE-UID", DeviceDetails.getDeviceId())
            .addHeader("User-Agent", buildUserAgent())
            .addHeader("authorization", buildAuthorization())
            .addHeader("perseus-client-id", PerseusHelper.instance.getPerseusClientId())
            .addHeader("perseus-session-id", PerseusHelper.getSessionId())
            .addHeader("Google-Client-Id", DeviceDetails.getDeviceId())
            .addHeader("build-flavor", "gms");

        // A non-null Adjust id is sent as a header and also handed to PerseusHelper on each
        // request where it is available.
        String adJustId = Adjust.getAdid();
        if (adJustId != null) {
            request.addHeader("Adjust-ID", adJustId);
            PerseusHelper.instance.updateAdjustId(adJustId);

        }
        if (Credentials.getInstance().getReferrer().isSet()) {
            request.addHeader("referer", Credentials.getInstance().getReferrer().getValue());
        }
        // The stored user is read only when the flag is on.
        if (remoteFlags.getAllowUserIdHeader()) {
            request.addHeader("HS-User-ID", String.valueOf(appPreference.getUserPreferences().getUser().getId()));
        }
        return chain.proceed(request.build());
    }
}
