/*
 * Flutter plugin that registers a native Google Pay button view factory when attached to the
 * engine, and keeps a method-call handler only while an activity is attached. The engine binding
 * saved in onAttachedToEngine is read when the handler is built, so engine attachment must come
 * first. The first attach and a reattach after a configuration change share one path, and both
 * detach callbacks also share one path.
 */
package googlepay

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import googlepaybutton.GooglePayButtonViewFactory

class GooglePayButtonPlugin : FlutterPlugin, ActivityAware {

	private lateinit var methodCallHandler: GooglePayMethodCallHandler
	/**
	 * Also used as the platform-view type id under which the button factory is registered.
	 */
	private val channelName = "plugins.flutter.io/pay/google_pay_button"
	private lateinit var flutterPluginBinding: FlutterPlugin.FlutterPluginBinding

	override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
		onReattachedToActivityForConfigChanges(activityPluginBinding)
	}

	override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
		methodCallHandler = GooglePayMethodCallHandler(flutterPluginBinding, activityPluginBinding)
	}

	override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
		this.flutterPluginBinding = flutterPluginBinding
		flutterPluginBinding.platformViewRegistry.registerViewFactory(
			channelName,
			GooglePayButtonViewFactory(flutterPluginBinding.binaryMessenger)
		)
	}

	override fun onDetachedFromActivityForConfigChanges() {
		onDetachedFromActivity()
	}

	override fun onDetachedFromActivity() {
		methodCallHandler.dispose()
	}

	override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {}
}
