/*
 * Acts as a pass-through for shortcut launches: it reads the target package from the "pkg" extra,
 * starts that app's launch intent if one exists, and then exits this app whether or not anything
 * was started.
 */
package com.obrovo.app_icon.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.obrovo.app_icon.R

class EmptyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pkg = intent.getStringExtra("pkg")!!
        LogUtils.d("快捷方式进入 pkg=${pkg}")
        val launchIntent = packageManager.getLaunchIntentForPackage(pkg)
        if (launchIntent != null) {
            ToastUtils.showShort(getString(R.string.opening_app))
            startActivity(launchIntent)
        }
        AppUtils.exitApp()
    }

}
