/*
 * Builds the about screen in code as a vertical list: the app name, the installed version and a
 * tappable privacy-policy line. Tapping that line starts the web viewer with the configured policy
 * URL, and the up arrow finishes the screen.
 */
package com.velrerex.android.web.v6.screens.about.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity
import config.AppConfig

/**
 * The "About" screen opened from the help center: the app's name and version, and the privacy
 * policy, which opens in the in-app web viewer.
 */
class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.about_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // 16 dp converted to pixels at the screen density. On a 2.0-density screen this gives 32
        // px, used around the list and above and below the privacy line.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply {
            text = getString(R.string.app_name)
            textSize = 20f
            gravity = Gravity.CENTER_HORIZONTAL
        })
        content.addView(TextView(this).apply {
            text = getString(R.string.about_version, appVersionName())
            gravity = Gravity.CENTER_HORIZONTAL
        })
        content.addView(TextView(this).apply {
            text = getString(R.string.privacy_policy)
            setPadding(0, padding, 0, padding)
            setOnClickListener { openPrivacyPolicy() }
        })
        setContentView(content)
    }

    /**
     * Up returns by finishing this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Reads this app's own package info. A null versionName becomes an empty string, so the
     * version line does not read "null".
     */
    private fun appVersionName(): String =
        packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    private fun openPrivacyPolicy() {
        // The policy URL and the title go as the "URL" and "TITLE" extras, and the title is the
        // same text as the tapped line.
        startActivity(
            Intent(this, WebViewerActivity::class.java)
                .putExtra("URL", AppConfig.getInstance().privacyPolicyUrl)
                .putExtra("TITLE", getString(R.string.privacy_policy))
        )
    }
}
