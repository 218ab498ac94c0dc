/*
 * Shows a help-center web page in a WebView and passes messages both ways between the page and a
 * view model. The URL from the intent goes to the view model, comes back through uiState and is
 * loaded by renderState. The page calls JsBridge.postMessage, which checks the page's origin and
 * forwards the message to the view model. View model events return through handleAction, which
 * posts script to the page, opens deep links or closes the screen. File uploads go from
 * onShowFileChooser through a permission request and a chooser, and the result comes back in
 * imagePickerLauncher.
 */
package com.velrerex.helpcenter.globalhelpcenterwebview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velrerex.helpcenter.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import logging.HsLogger
import deeplink.DeepLinkUrlHandler
import deeplink.handle
import app.factory4.ViewModelFactory
import com.velrerex.helpcenter.databinding.HelpCenterBinding
import app.di9.helpCenterComponent
import context.listener.ContextAvailableListener
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import javax.inject.Inject

class HelpCenterActivity : AppCompatActivity() {

    // #### Dependencies ####

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Logger is injected but not read anywhere in this class.
     */
    @Inject
    lateinit var logger: HsLogger

    /**
     * Receives this activity in onCreate, right after the content view is set.
     */
    @Inject
    lateinit var appLanguageSynchronizer: ContextAvailableListener

    @Inject
    lateinit var deepLinkUrlHandler: DeepLinkUrlHandler

    /**
     * Ignores modelClass and always builds HelpCenterViewModel through the injected factory. The
     * delegate is lazy, so the first access must come after injection; in onCreate that is the
     * events observer.
     */
    private val viewModel: HelpCenterViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(HelpCenterViewModel::class.java) as T
        }
    }
    /**
     * Lazy without locking, which is acceptable because the binding is used only from main-thread
     * code; JsBridge never touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { HelpCenterBinding.inflate(layoutInflater) }

    // #### State tracking
    private var cameraImageUri: Uri? = null
    /**
     * Holds the WebView's pending chooser callback. Each path that answers it also sets it to
     * null, so a later chooser never gets a callback that was already used.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Is null after the activity is recreated, so the first state emission loads the page again.
     */
    private var lastStateUrl: String? = null
    @Volatile
    private var bridgeOrigin: String? = null
    @Volatile
    private var currentPageOrigin: String? = null
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val results = when {
                // A camera capture that writes to EXTRA_OUTPUT usually returns no data URI, so the
                // code falls back to the file prepared in launchImagePicker. A cancelled pick
                // answers the callback with null.
                result.resultCode == RESULT_OK -> {
                    val uri = result.data?.data ?: cameraImageUri
                    uri?.let { arrayOf(it) }
                }
                else -> null
            }
            fileCallback?.onReceiveValue(results)
            fileCallback = null
        }

    // #### Lifecycle ####

    companion object {
        /**
         * Extra key shared by createIntent and onCreate.
         */
        private const val HELP_CENTER_URL_KEY = "HELP_CENTER_URL"
        /**
         * Origin tag passed to the deep-link handler with every deep-link URL.
         */
        private const val EVENT_ORIGIN = "help_center"
        fun createIntent(context: Context, helpCenterUrl: String) = Intent(
            context,
            HelpCenterActivity::class.java
        ).apply {
            putExtra(HELP_CENTER_URL_KEY, helpCenterUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any lifecycle
        // work reads them.
        helpCenterComponent.injectIntoHelpCenterActivity(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        appLanguageSynchronizer.onContextAvailable(this)

        setupToolbar()
        setupWebView()

        viewModel.events.observe(this) { event -> handleAction(event) }
        // A missing URL closes the screen. Setup still runs to the end of onCreate, because
        // finish() does not return early.
        val paymentUrl = intent.extras?.getString(HELP_CENTER_URL_KEY)
        if(paymentUrl != null) {
            // Page messages are accepted only from this origin. The bridge flag is added to the
            // URL the page loads.
            bridgeOrigin = originOf(paymentUrl)
            viewModel.updateUrl("$paymentUrl&bridge=true")
        } else {
            finish()
        }

        lifecycleScope.launch {
            // CREATED keeps the state collected while the activity is stopped, and the collection
            // ends on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state -> renderState(state) }
            }
        }

        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Cache clearing and interface removal happen before destroy(), because a
                // destroyed WebView must not be called again.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    with(binding.helpCenterWebView) {
                        clearCache(true)
                        removeJavascriptInterface("hcAndroidBridgeEntry")
                    }
                    viewModel.clearState()
                    binding.helpCenterWebView.destroy()
                }
            }
        })
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Below API 26, the override is skipped when the activity's uiMode already equals the
        // application's uiMode. In every other case the base class applies it.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O && resources.configuration.uiMode == applicationContext.resources.configuration.uiMode) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onBackPressed() {
        // Back is routed to the view model first. The actual back navigation happens only when it
        // emits Finished.
        viewModel.onBackPressed()
    }

    // #### Helpers ####

    private fun handleAction(action: HelpCenterEvent) {
        // Finished calls super.onBackPressed so the default back runs without going through the
        // override, which would send the request to the view model again.
        when (action) {
            is HelpCenterEvent.PostMessage -> sendMessageToWeb(action.serializedMessage)
            is HelpCenterEvent.Finished -> super.onBackPressed()
            is HelpCenterEvent.Dismissed -> finish()
            is HelpCenterEvent.OpenDeepLink -> deepLinkUrlHandler.handle(action.url, EVENT_ORIGIN)
        }
    }

    private fun renderState(state: HelpCenterUiState) {
        // A generic error hides the page and removes the bridge, leaving only the toolbar with its
        // close button.
        if (state.error is HelpCenterUiState.UiError.Generic) {
            showToolbarOnly()
        }

        // Reloads only when the state URL differs from the one last loaded from state, so
        // repeated emissions do not reload the page.
        state.url
            ?.takeIf { url -> lastStateUrl != url }
            ?.let { url -> lastStateUrl = url; loadUrl(url) }

        // Once the page reports the bridge is ready, the web content provides its own header, so
        // the native toolbar is hidden.
        if (state.isBridgeInitialized) {
            hideToolbar()
        }
    }

    private fun showToolbarOnly() {
        binding.helpCenterWebView.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        binding.helpCenterWebView.removeJavascriptInterface("hcAndroidBridgeEntry")
    }

    private fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }

    private fun dialNumber(phoneNumber: String) {
        // Failures such as a missing dialer app are swallowed. The tel: URL is passed to the
        // dialer as it came in.
        runCatching {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber))
            startActivity(intent)
        }
    }

    @Suppress("DEPRECATION")
    private fun requestCameraAndStoragePermissions() {
        Dexter.withContext(this).withPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // The picker launches if any one of the permissions is granted, not only when all
                // are. If none is granted, the WebView is answered with null.
                if(report?.grantedPermissionResponses?.isNotEmpty() == true) {
                    // launchImagePicker creates a new file again and overwrites this value
                    // whenever that second creation succeeds.
                    cameraImageUri = createImageUri()
                    launchImagePicker()
                } else {
                    fileCallback?.onReceiveValue(null)
                    fileCallback = null
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?, token: PermissionToken?
            ) {
                // Continues straight to the system prompt without showing a rationale of its own.
                token?.continuePermissionRequest()
            }

        }).check()
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(R.string.help_center)
            setNavigationOnClickListener { finish() }
        }
    }

    private fun setupWebView() {
        with(binding.helpCenterWebView) {
            with(settings) {
                javaScriptEnabled = true
                builtInZoomControls = false
                domStorageEnabled = true
                // Pages are always fetched from the network, never from the WebView cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // Returning true means this activity now owns the callback and must answer it,
                    // either through the permission flow or through the picker result.
                    fileCallback = filePathCallback
                    requestCameraAndStoragePermissions()
                    return true
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    // Returning true consumes page console output, so it is not logged.
                    return true
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Records the origin of every page that starts loading; JsBridge compares it
                    // with bridgeOrigin.
                    currentPageOrigin = originOf(url)
                    super.onPageStarted(view, url, favicon)
                }

                // Always returns true. tel: links open the dialer, and every other link loads
                // inside this same WebView rather than an outside app.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    when {
                        url.startsWith("tel:") -> dialNumber(url)
                        view != null -> view.loadUrl(url)
                    }
                    return true
                }
            }
            addJavascriptInterface(JsBridge(), "hcAndroidBridgeEntry")
        }
    }

    private fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        val uri = createImageUri()
        val cameraIntent = uri?.let {
            cameraImageUri = it
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, it)
        }
        // The chooser offers the gallery pick. The camera is added as an extra choice only when
        // the capture file could be created.
        val chooser = Intent.createChooser(intent, "")
        cameraIntent?.let { chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(it)) }
        imagePickerLauncher.launch(chooser)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // File.createTempFile adds random characters after this prefix, so two files made in the
        // same millisecond still get different names.
        val imageFileName = "HC_" + System.currentTimeMillis()
        return File.createTempFile(imageFileName, ".jpg", cacheDir)
    }

    /**
     * Returns null when the file cannot be created. The caller then offers the gallery without the
     * camera.
     */
    private fun createImageUri(): Uri? {
        return try {
            val photoFile = createImageFile()
            // Continue only if the File was successfully created
            if (photoFile != null) {
                 return FileProvider.getUriForFile(
                    this, getString(R.string.file_provider_authority), photoFile
                )
            } else null
        } catch (e: IOException) {
            null
        }
    }

    private fun loadUrl(url: String) {
        binding.helpCenterWebView.loadUrl(url)
    }

    private fun originOf(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val scheme = uri.scheme ?: return null
        val host = uri.host ?: return null
        return "${scheme.lowercase()}://${host.lowercase()}:${uri.port}"
    }

    /**
     * The message is inserted into the script as it stands, so it must already be a valid
     * JavaScript expression, such as a JSON object.
     */
    private fun sendMessageToWeb(message: String) {
        binding.helpCenterWebView.evaluateJavascript(
            "window.sendBridgeMessageFromAndroid($message)",
            null
        )
    }

    // #### JS Bridge for WebView Communication ####

    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(serializedMessage: String) {
            // Messages are dropped when no origin was set, or when the page now loaded has a
            // different scheme, host or port from the starting URL.
            val expectedOrigin = bridgeOrigin ?: return
            if (currentPageOrigin != expectedOrigin) return
            // The WebView calls this on its own background thread; the view model's events are
            // set on the main thread.
            runOnUiThread { viewModel.onMessageReceived(serializedMessage) }
        }
    }
}
