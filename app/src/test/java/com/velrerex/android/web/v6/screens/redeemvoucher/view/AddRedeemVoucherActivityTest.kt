package com.velrerex.android.web.v6.screens.redeemvoucher.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import backend.BackendServer
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.io.model.User
import config.AppConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/** The `vc` link opens the redeem screen; a code the backend knows is redeemed and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class AddRedeemVoucherActivityTest {
    private val server = BackendServer()

    @Before
    fun startServer() {
        server.start(0)
        AppConfig.getInstance().setBaseUrl(server.baseUrl)
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).getLoginState().setUser(User().apply { setId(501) })
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun redeemsASeedVoucherCode() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("foodapp://vc"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val redeemIntent = generateSequence { shadowOf(main).nextStartedActivity }.toList()
            .single { it.component?.className == AddRedeemVoucherActivity::class.java.name }

        val screen = Robolectric.buildActivity(AddRedeemVoucherActivity::class.java, redeemIntent).setup().get()
        screen.findViewById<EditText>(R.id.voucher_code_input)!!.setText("WELCOME10")
        screen.findViewById<android.view.View>(R.id.redeem_voucher_button)!!.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!screen.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertTrue("the redeem screen stayed open", screen.isFinishing)
    }
}
