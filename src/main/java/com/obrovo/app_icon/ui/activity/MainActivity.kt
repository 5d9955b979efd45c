/*
 * Lists the installed apps in a four-column grid with live name search, and opens the icon editor
 * for a chosen app. onCreate starts the list load on the IO dispatcher with the refresh spinner
 * showing, then on the main thread copies the result into a list shared with SearchTextWatcher,
 * hands it to the adapter and disables pull-to-refresh. Tapping an app first checks that it has a
 * launch intent, then starts the editor through AdHelper.runAfterAd. onResume forwards to
 * AdHelper.
 */
package com.obrovo.app_icon.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.obrovo.app_icon.R
import com.obrovo.app_icon.databinding.ActivityMainBinding
import ad.AdHelper
import helper.TitleBarHelper
import adapter.AppAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityMainBinding.inflate(layoutInflater)
        TitleBarHelper.setupStatusBar(this, viewBinding.topBarBackground, true)
        setContentView(viewBinding.root)
        viewBinding.settingButton.setOnClickListener {
            onSettingsClick(this, it)
        }
        viewBinding.appList.layoutManager = GridLayoutManager(this, 4)
        // The spinner is switched on by hand here and off once loading finishes, when
        // pull-to-refresh is also disabled, so it serves only as a loading indicator.
        viewBinding.refreshLayout.isRefreshing = true
        val adapter = AppAdapter {
            onAppSelected(this, it)
        }
        // This list is shared with SearchTextWatcher: the apps are read on the IO dispatcher and
        // put in it on the main thread, so searches typed before loading finishes match nothing.
        val apps = mutableListOf<AppUtils.AppInfo>()
        viewBinding.appList.adapter = adapter
        lifecycleScope.launch(Dispatchers.IO) {
            val loaded = AppUtils.getAppsInfo()
            withContext(Dispatchers.Main) { // 切换到主线程
                apps.clear()
                apps.addAll(loaded)
                adapter.updateList(apps)
                viewBinding.refreshLayout.isRefreshing = false
                viewBinding.refreshLayout.isEnabled = false
            }
        }
        viewBinding.searchInput.addTextChangedListener(
            SearchTextWatcher(apps, adapter)
        )
    }

    /**
     * Filters the shared app list on every edit and pushes a fresh list to the adapter; it holds
     * the list by reference, so it sees the apps once loading has filled it.
     */
    class SearchTextWatcher(
        private val appInfos: List<AppUtils.AppInfo>,
        private val adapter: AppAdapter
    ) : TextWatcher {

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            val newList = mutableListOf<AppUtils.AppInfo>()
            appInfos.forEach {
                // Case-insensitive substring match on the app name; null or empty text keeps every
                // app, and "CAM" keeps "Camera".
                if (it.name.contains(editable?.toString() ?: "", ignoreCase = true)) {
                    newList.add(it)
                }
            }
            adapter.updateList(newList)
        }
    }

    companion object {

        private fun openEditor(context: MainActivity, appInfo: AppUtils.AppInfo) {
            val intent = Intent(context, EditActivity::class.java)
            // The editor receives only the package name, under "pkg".
            intent.putExtra("pkg", appInfo.packageName)
            context.startActivity(intent)
        }

        private fun onSettingsClick(context: MainActivity, view: View) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }

        /**
         * Apps with no launch intent are rejected with a toast before any ad or editor is shown.
         */
        private fun onAppSelected(context: MainActivity, appInfo: AppUtils.AppInfo) {
            val i = context.packageManager.getLaunchIntentForPackage(appInfo.packageName)
            if (i == null) {
                ToastUtils.showShort(context.getString(R.string.app_cannot_launch))
            } else {
                AdHelper.runAfterAd(context) {
                    openEditor(context, appInfo)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        AdHelper.onResume(this)
    }

}
