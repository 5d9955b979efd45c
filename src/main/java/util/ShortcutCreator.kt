package util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.obrovo.app_icon.ShortcutBroadcastReceiver
import com.obrovo.app_icon.ui.activity.EmptyActivity

/**
 * Asks the launcher to pin a home-screen shortcut that opens an app through EmptyActivity.
 */
object ShortcutCreator {

    /**
     * The launcher confirms by a broadcast to ShortcutBroadcastReceiver; a refused request shows
     * the failure toast.
     */
    fun create(context: Context, name: String, pkg: String, icon: Bitmap) {
        val open = Intent(context, EmptyActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("pkg", pkg)
        val shortcut = ShortcutInfoCompat.Builder(context, "$pkg-${System.currentTimeMillis()}")
            .setShortLabel(name)
            .setIcon(IconCompat.createWithBitmap(icon))
            .setIntent(open)
            .build()
        val confirm = PendingIntent.getBroadcast(
            context, 0, Intent(context, ShortcutBroadcastReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        if (!ShortcutManagerCompat.requestPinShortcut(context, shortcut, confirm.intentSender)) {
            ShortcutBroadcastReceiver.notifyOrToast(false)
        }
    }
}
