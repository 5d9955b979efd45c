/*
 * Routes shortcut-pin outcomes to a single shared callback: a received broadcast or a successful
 * pin runs the last registered callback, and a failed pin shows a toast.
 */
package com.obrovo.app_icon

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils

class ShortcutBroadcastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Only one callback is held; registering replaces it, and passing null clears it.
         */
        var callback: (() -> Unit)? = null

        fun registerCallback(callback: (() -> Unit)?) {
            this.callback = callback
        }

        fun notifyOrToast(pinned: Boolean) {
            if (pinned) {
                callback?.invoke()
            } else {
                ToastUtils.showShort(MyApp.getInstance().getString(R.string.shortcut_create_failed))
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        callback?.invoke()
    }

}
