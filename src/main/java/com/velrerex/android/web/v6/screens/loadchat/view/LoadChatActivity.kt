package com.velrerex.android.web.v6.screens.loadchat.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.payment3.PaymentComponentLookup
import app.databinding.RelativeProgressBinding
import app.ui.base.BaseActivity
import app.chat4.LegacySupportDhChat
import chat.ChatSessionApi
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import javax.inject.Inject
import loadchatcontract.LoadChatCallbacks
import orderdetails.OrderDetailsNavigator
import loadchat.LoadChatPresenter

class LoadChatActivity : BaseActivity(), LoadChatCallbacks {

    companion object

    @Inject
    lateinit var chatKit: ChatSessionApi

    @Inject
    lateinit var orderDetailsNavigator: OrderDetailsNavigator

    @Inject
    lateinit var presenterFactory: LoadChatPresenter.Factory

    private val presenter by lazy {
        presenterFactory.create(lifecycleScope)
    }

    override fun openMainActivity() {
        // All extras of this activity's intent are forwarded to MainActivity.
        startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before presenter is first read in start. The
        // lazy presenter needs presenterFactory already set.
        val paymentComponent = PaymentComponentLookup.getPaymentComponent(this)
        paymentComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(RelativeProgressBinding.inflate(layoutInflater).root)
        activityDelegate().setUp()
        presenter.start(
                callbackHandler = this,
                isTaskRoot = isTaskRoot,
                channelUrl = intent.getStringExtra("CHANNEL_URL")
        )
    }

    override fun close() {
        finish()
    }

    override fun onChatRequested(
        orderChat: LegacySupportDhChat,
        agentId: String?,
        agentName: String?,
        orderId: Int?
    ) {
        // A null orderId throws NullPointerException here.
        startChat(orderChat, agentId, agentName, orderId!!)
    }

    fun startChat(orderChat: LegacySupportDhChat, agentId: String?, agentName: String?, orderId: Int) {
        // The activity finishes first. The notification is then shown with this activity as
        // context and the application name string.
        finish()
        chatKit.showNotification(this, orderChat, agentId, agentName, orderId, getString(R.string.application_name_customer))
    }

    override fun openOrderDetails(orderId: Int) {
        orderDetailsNavigator.navigateToOrderDetails(this, orderId.toString())
    }

}
