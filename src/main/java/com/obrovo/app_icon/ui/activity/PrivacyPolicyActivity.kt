/*
 * Shows the privacy policy: it inflates its binding, titles the action bar and loads a bundled
 * HTML page from the app's assets into a WebView.
 */
package com.obrovo.app_icon.ui.activity

import android.os.Bundle
import com.obrovo.app_icon.databinding.ActivityPrivacyPolicyBinding
import helper.TitleBarHelper

class PrivacyPolicyActivity : BaseActivity() {

    lateinit var viewBinding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupViews()
    }

    private fun setupViews() {
        TitleBarHelper.setupActionBar(this, viewBinding.actionBar, "Privacy Policy")
        viewBinding.webView.loadUrl("file:///android_asset/privacy_policy2.html")
    }

}
