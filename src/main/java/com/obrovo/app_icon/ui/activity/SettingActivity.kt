/*
 * Settings screen with two rows, privacy policy and about us, each opening its own activity
 * through a companion handler that receives this activity as its context.
 */
package com.obrovo.app_icon.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.obrovo.app_icon.databinding.ActivitySettingBinding
import helper.TitleBarHelper

class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivitySettingBinding.inflate(layoutInflater)
        TitleBarHelper.setupActionBar(this, viewBinding.appActionBar, "Setting")
        setContentView(viewBinding.root)
        viewBinding.privacyLayout.setOnClickListener {
            onPrivacyClick(this, it)
        }
        viewBinding.aboutUsLayout.setOnClickListener {
            onAboutClick(this, it)
        }
    }

    /**
     * Builds a mailto: URI from the given address and lets the user pick a mail app through a
     * chooser titled Contact Us; ACTION_SENDTO with a mailto URI limits the choices to email
     * handlers.
     */
    fun sendEmail(email: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
        }
        startActivity(Intent.createChooser(emailIntent, "Contact Us"))
    }

    companion object {

        private fun onPrivacyClick(context: SettingActivity, view: View) {
            context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
        }

        private fun onAboutClick(context: SettingActivity, view: View) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }

    }

}
