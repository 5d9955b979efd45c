/*
 * Shows an About Us screen: it inflates its view binding, sets the action bar title and fills the
 * version label from the installed app's version name.
 */
package com.obrovo.app_icon.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.obrovo.app_icon.databinding.ActivityAboutUsBinding
import helper.TitleBarHelper

class AboutUsActivity : BaseActivity() {

    lateinit var viewBinding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupViews()
    }

    @SuppressLint("SetTextI18n")
    fun setupViews() {
        TitleBarHelper.setupActionBar(this, viewBinding.actionBar, "About Us")
        // The version name gets a "v" prefix, so 1.2 shows as v1.2.
        viewBinding.versionText.text = "v" + AppUtils.getAppVersionName()
    }

}
