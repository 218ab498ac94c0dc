package backend

import com.velrerex.android.web.v6.io.model.User
import config.AppConfig
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import preferences.AppPreference

/**
 * Starts the backend stand-in over [state] on a free port, points the app at it and signs in as the
 * seed's user 501 (id only; screens load the rest); stops the server after the test.
 */
class SignedInBackend(val state: BackendState = BackendState.fromResource()) : ExternalResource() {
    val server = BackendServer(state)

    override fun before() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).getLoginState().setUser(User().apply { setId(501) })
    }

    override fun after() = server.stop()
}
