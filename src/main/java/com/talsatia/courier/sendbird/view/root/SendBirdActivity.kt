/*
 * Hosts one ChatFragment in fragment_container, configured from intent extras that the companion's
 * launch writes and onCreate reads back. The toolbar title and subtitle, and whether the call and
 * translate menu items are shown, come from SendBirdViewModel. Translation toggling and back
 * handling are delegated to the shown fragment. Lifecycle starts and stops, and call requests, are
 * reported as events to an EventHandler. The companion's isActive flag is set when launch builds
 * the intent and cleared in onDestroy.
 */
package com.talsatia.courier.sendbird.view.root

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.talsatia.courier.sendbird.R
import com.talsatia.courier.sendbird.data.chat.ChatChannel
import com.talsatia.courier.sendbird.data.chat.DeliveryInfo
import com.talsatia.courier.sendbird.data.chat.UserInfo
import com.talsatia.courier.sendbird.data.event.EventHandler
import com.talsatia.courier.sendbird.data.event.model.CallNumber
import com.talsatia.courier.sendbird.data.event.model.Started
import com.talsatia.courier.sendbird.data.event.model.Stopped
import com.talsatia.courier.sendbird.view.chat.ChatFragment
import com.talsatia.courier.sendbird.view.chat.listener.ImagePreviewListener
import com.talsatia.courier.sendbird.view.image.ImagePreviewFragment
import i.a.b.d.d_2
import i.a.b.e.b_2
import java.util.ArrayList

class SendBirdActivity : AppCompatActivity(), ImagePreviewListener {

    private lateinit var toolbar: Toolbar

    private val viewModel: SendBirdViewModel by i.a.a.c.a.a.a.e(this, SendBirdViewModel::class, null, null, null, b_2.a())

    /**
     * Lazily resolved, so the lookup first runs in onStart, when the Started event is sent.
     */
    private val eventHandler: EventHandler by lazy { i.a.a.a.a.a.a(this).b().n(d_2("", EventHandler::class, null, b_2.a())) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init gets the delivery info and supported translations before setupViews reads the title
        // and subtitle from the view model.
        viewModel.init(intent.getParcelableExtra(DELIVERY_INFO), intent.getStringArrayListExtra(EXTRA_SUPPORTED_TRANSLATIONS))
        setupViews()
        // Missing boolean extras fall back to false, except stack-from-end, which defaults to
        // true. Preferred language, supported translations and quick replies read back as null
        // when launch left them out.
        showChatFragment(intent.getParcelableExtra(USER_INFO), intent.getParcelableExtra(DELIVERY_INFO),
            intent.getParcelableExtra(CHAT_CHANNEL), intent.getStringExtra(EXTRA_PREFERRED_LANGUAGE),
            intent.getStringArrayListExtra(EXTRA_SUPPORTED_TRANSLATIONS), intent.getBooleanExtra(EXTRA_ENABLE_TRANSLATIONS, false),
            intent.getBooleanExtra(EXTRA_STACK_FROM_END, true), intent.getBooleanExtra(EXTRA_IS_REPLYING_MANDATORY, false),
            intent.getStringArrayListExtra(EXTRA_QUICK_REPLIES), intent.getBooleanExtra(EXTRA_ENABLE_IMAGE_MESSAGE, false)
        )
    }

    public override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_send_bird, menu)
        // Visibility is decided each time the menu is built. The translate icon also mirrors the
        // shown ChatFragment's current state, and stays as inflated if another fragment is shown.
        menu?.findItem(R.id.action_call)?.isVisible = viewModel.canCall()
        menu?.findItem(R.id.action_translate)?.let {
            it.isVisible = viewModel.canTranslate()
            (supportFragmentManager.j0(R.id.fragment_container) as? ChatFragment)?.run {
                updateTranslateIcon(it, isTranslated())
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun showChatFragment(
        userInfo: UserInfo,
        deliveryInfo: DeliveryInfo?,
        chatChannel: ChatChannel,
        preferredLanguage: String?,
        supportedTranslations: List<String>?,
        enableTranslations: Boolean,
        stackFromEnd: Boolean,
        isReplyingMandatory: Boolean,
        quickReplies: List<String>?,
        enableImageMessage: Boolean
    ) {
        // The fragment goes into fragment_container, the same id the menu and back handlers look
        // up to reach it.
        supportFragmentManager.n()
            .t(
                R.id.fragment_container, ChatFragment.newInstance(userInfo, deliveryInfo, chatChannel,
                    preferredLanguage, supportedTranslations, enableTranslations, stackFromEnd,
                    isReplyingMandatory, quickReplies, enableImageMessage
                )
            )
            .j()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_call -> {
            // A null phone number sends no event, but the item still counts as handled.
            dispatchCallEvent(viewModel.phoneNumber())
            true
        }
        R.id.action_translate -> {
            (supportFragmentManager.j0(R.id.fragment_container) as? ChatFragment)?.run {
                // Whatever toggleTranslation returns is taken as the new translated state for the
                // icon.
                updateTranslateIcon(item, toggleTranslation())
            }
            true
        }
        android.R.id.home -> {
            // Home goes through onBackPressed, so the fragment's chat state can stop it too.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun dispatchCallEvent(phoneNumber: String?) {
        phoneNumber?.let { eventHandler.handle(CallNumber(it)) }
    }

    private fun setupViews() {
        setContentView(R.layout.activity_send_bird)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.s(true)
        title = viewModel.title()
        viewModel.subtitle().i(this,
            Observer {
                // Each value is a string resource id; null shows chat_default_subtitle.
                toolbar.subtitle = resources?.getString(it ?: R.string.chat_default_subtitle)
            }
        )
    }

    private fun updateTranslateIcon(translateItem: MenuItem, translated: Boolean) {
        (if (translated) resolveThemeDrawable(R.attr.translateOnIcon) else resolveThemeDrawable(R.attr.translateOffIcon))?.run {
            translateItem.icon = this
        }
    }

    // Resolves a drawable referenced by a theme attribute of the chat style
    private fun resolveThemeDrawable(resId: Int): Drawable? {
        // Reads the attribute from the SendBirdTheme style itself rather than from the activity's
        // current theme. An attribute the style lacks yields resource id 0.
        val resourceId = theme.obtainStyledAttributes(R.style.SendBirdTheme, intArrayOf(resId))
            .getResourceId(0, 0)
        // Below Lollipop, ContextCompat loads the drawable. From Lollipop on, another loader
        // receives the resources, the id and this activity's theme.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) ContextCompat.getDrawable(this, resourceId)
        else c.z.a.a.i_2.b(resources, resourceId, theme)
    }

    // The shown fragment may consume the back press; otherwise the default handling applies
    override fun onBackPressed() {
        (supportFragmentManager.j0(R.id.fragment_container) as? ChatStateProvider)?.let {
            // Only a fragment that implements ChatStateProvider is consulted. A non-null result
            // from the check returns here, skipping the default back handling.
            if (BackPressGuard.check(it.chatState()) != null) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Paired with Stopped in onStop, so the handler sees each period in which the activity is
        // started.
        eventHandler.handle(Started)
    }

    override fun onStop() {
        super.onStop()
        eventHandler.handle(Stopped)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cleared here and set in launch, so the flag is true from launch until an instance of
        // this activity is destroyed.
        isActive = false
    }

    companion object {
        var isActive: Boolean = false
            private set

        fun launch(
            context: Context,
            userInfo: UserInfo,
            deliveryInfo: DeliveryInfo,
            chatChannel: ChatChannel,
            preferredLanguage: String?,
            supportedTranslations: List<String>?,
            enableTranslations: Boolean,
            stackFromEnd: Boolean,
            isReplyingMandatory: Boolean,
            quickReplies: List<String>?,
            enableImageMessage: Boolean
        ) {
            context.startActivity(
                    Intent(context, SendBirdActivity::class.java).apply {
                        putExtra(USER_INFO, userInfo)
                        putExtra(DELIVERY_INFO, deliveryInfo)
                        putExtra(CHAT_CHANNEL, chatChannel)
                        putExtra(EXTRA_ENABLE_TRANSLATIONS, enableTranslations)
                        preferredLanguage?.run { putExtra(EXTRA_PREFERRED_LANGUAGE, this) }
                        // putStringArrayListExtra takes an ArrayList, so each list is copied into
                        // one. Optional values are stored only when non-null.
                        supportedTranslations?.let { putStringArrayListExtra(EXTRA_SUPPORTED_TRANSLATIONS, ArrayList(it)) }
                        putExtra(EXTRA_STACK_FROM_END, stackFromEnd)
                        putExtra(EXTRA_IS_REPLYING_MANDATORY, isReplyingMandatory)
                        quickReplies?.let { putStringArrayListExtra(EXTRA_QUICK_REPLIES, ArrayList(it)) }
                        putExtra(EXTRA_ENABLE_IMAGE_MESSAGE, enableImageMessage)
                        // Needed when context is not an activity, such as an application context.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // Set while the intent is built, before startActivity runs and before the
                        // activity exists.
                        isActive = true
                    }
            )
        }
    }

    override fun showImagePreview(image: String) {
        // Shows an ImagePreviewFragment for the given image through this activity's fragment
        // manager, under the tag that ImagePreviewFragment supplies.
        ImagePreviewFragment.newInstance(image).show(supportFragmentManager, ImagePreviewFragment.tag())
    }
}

/**
 * Extra keys shared by launch and onCreate. Each key must match on both sides, or the read gets
 * its default.
 */
private const val USER_INFO = "user_info"

private const val DELIVERY_INFO = "delivery_info"

private const val CHAT_CHANNEL = "chat_channel"

private const val EXTRA_PREFERRED_LANGUAGE = "preferred_language"

private const val EXTRA_SUPPORTED_TRANSLATIONS = "supported_translations"

private const val EXTRA_ENABLE_TRANSLATIONS = "enable_translations"

private const val EXTRA_STACK_FROM_END = "stack_from_end"

private const val EXTRA_IS_REPLYING_MANDATORY = "is_replying_mandatory"

private const val EXTRA_QUICK_REPLIES = "quick_replies"

private const val EXTRA_ENABLE_IMAGE_MESSAGE = "enable_image_message"
