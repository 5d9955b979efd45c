package helper

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.obrovo.app_icon.databinding.AppActionBarMmBinding

/**
 * The status bar and the title bar (layout h) of the app's screens.
 */
object TitleBarHelper {

    /**
     * Makes the status bar transparent and lengthens [view], the top bar's background, by its
     * height, so the background reaches under it. Light means dark status-bar icons.
     */
    fun setupStatusBar(activity: Activity, view: View, isLight: Boolean) {
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, isLight)
        view.layoutParams.height += BarUtils.getStatusBarHeight()
    }

    /**
     * Shows [title]; the back button finishes [activity]; no action button.
     */
    fun setupActionBar(activity: Activity, actionBar: AppActionBarMmBinding, title: String) {
        actionBar.titleText.text = title
        actionBar.backButton.setOnClickListener { activity.finish() }
        actionBar.actionButton.visibility = View.GONE
    }

    /**
     * As [setupActionBar], with an action button that shows [iconRes] and runs [onAction].
     */
    fun setup(
        activity: Activity,
        actionBar: AppActionBarMmBinding,
        title: String,
        iconRes: Int,
        onAction: () -> Unit
    ) {
        setupActionBar(activity, actionBar, title)
        actionBar.actionButton.setImageResource(iconRes)
        actionBar.actionButton.visibility = View.VISIBLE
        actionBar.actionButton.setOnClickListener { onAction() }
    }
}
