/*
 * Shows a progress layout while a presenter decides what to do with the chat channel URL from the
 * intent. The presenter then calls back into this view: open the main screen, start a rider chat,
 * open order details, or close. Dependencies are injected before anything reads them, and the
 * presenter is created lazily in the activity's lifecycle scope, so its work is tied to this
 * screen.
 */
package com.velrerex.android.web.v6.screens.loadchat.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.payment3.getPaymentComponent
import app.databinding.RelativeProgressBinding
import app.ui.base.BaseActivity
import app.chat4.LegacySupportDhChat
import chat.ChatSessionApi
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import javax.inject.Inject
import chatview.LoadChatView
import orderdetails.OrderDetailsNavigator
import loadchat.LoadChatPresenter

class LoadChatActivity : BaseActivity(), LoadChatView {

    companion object

    @Inject
    lateinit var chatKit: ChatSessionApi

    @Inject
    lateinit var orderDetailsNavigator: OrderDetailsNavigator

    @Inject
    lateinit var presenterFactory: LoadChatPresenter.PresenterFactory

    /**
     * First read in onCreate, after injection has set presenterFactory.
     */
    private val presenter by lazy {
        presenterFactory.createPresenter(lifecycleScope)
    }

    override fun showChatUnavailable() {
        // All of this activity's extras, including CHANNEL_URL, are forwarded to the main screen
        // before this one finishes.
        startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are set before the framework
        // restores state and before the presenter is built.
        getPaymentComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(RelativeProgressBinding.inflate(layoutInflater).root)
        // Opened as the task's root (no main screen behind it), the chat is not shown here.
        presenter.start(
                view = this,
                isUnavailable = isTaskRoot,
                channelUrl = intent.getStringExtra("CHANNEL_URL")
        )
    }

    override fun close() {
        finish()
    }

    override fun showRiderChat(
        orderChat: LegacySupportDhChat,
        agentId: String?,
        agentName: String?,
        orderId: Int?
    ) {
        // A null orderId throws NullPointerException here.
        startChat(orderChat, agentId, agentName, orderId!!)
    }

    fun startChat(orderChat: LegacySupportDhChat, agentId: String?, agentName: String?, orderId: Int) {
        // The activity finishes first. The notification (title: the rider, body: the app's name,
        // keyed by the order) then opens the chat.
        finish()
        // A null agentId becomes an empty string, and the order id is passed both as a number and
        // as text.
        chatKit.showNotification(this, orderChat, agentId.orEmpty(), getString(R.string.application_name_customer), orderId, orderId.toString())
    }

    override fun showOrderDetails(orderId: Int) {
        // The activity stays open after opening order details.
        orderDetailsNavigator.openOrderDetails(this, orderId.toString())
    }

}
