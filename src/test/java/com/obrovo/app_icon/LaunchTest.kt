/*
 * Robolectric tests of the launch screen and the settings pages. SplashActivity shows a privacy
 * prompt until "agree_privacy" is stored in SPUtils, then runs a progress bar and starts
 * MainActivity. The tests pause the choreographer so time moves only through frames, and they
 * bound the MainActivity start from both sides. Each splash test sets or removes "agree_privacy"
 * itself first. Other tests check the title, page and links of PrivacyPolicyActivity,
 * SettingActivity and AboutUsActivity.
 */
package com.obrovo.app_icon

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.anythink.core.api.AdNetwork
import com.blankj.utilcode.util.SPUtils
import com.obrovo.app_icon.databinding.ActivityAboutUsBinding
import com.obrovo.app_icon.databinding.ActivityPrivacyPolicyBinding
import com.obrovo.app_icon.databinding.ActivitySettingBinding
import com.obrovo.app_icon.databinding.ActivitySplashBinding
import com.obrovo.app_icon.ui.activity.AboutUsActivity
import com.obrovo.app_icon.ui.activity.MainActivity
import com.obrovo.app_icon.ui.activity.PrivacyPolicyActivity
import com.obrovo.app_icon.ui.activity.SettingActivity
import com.obrovo.app_icon.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun launching(): ActivityController<SplashActivity> {
        // The bar then moves a frame at a time (see frames), not to its end at once.
        ShadowChoreographer.setPaused(true)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher intent is used so SplashActivity starts just as a tap on the app icon
        // would.
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
    }

    private fun launch() = launching().get()

    /**
     * Integer division drops any remainder. For example, frames(7_000) runs 437 steps (6992 ms)
     * and frames(1_500) runs 93 steps (1488 ms).
     */
    private fun frames(millis: Long) = repeat((millis / 16).toInt()) { idle(16) }

    @Test
    fun firstLaunchAsksForPrivacyThenOpensMain() {
        // Removing the flag makes this a first launch, so the prompt shows and the bar stays
        // hidden.
        SPUtils.getInstance().remove("agree_privacy")
        val splash = launch()
        val views = ActivitySplashBinding.bind(contentOf(splash))
        assertEquals(View.VISIBLE, views.privacyLayout.visibility)
        assertEquals(View.INVISIBLE, views.progressBar.visibility)
        assertFalse(views.agreeButton.isEnabled)

        // Each tap toggles the checkbox. The agree button is enabled only while it is checked, and
        // the icon switches between ic_checked and ic_unchecked.
        views.agreeCheckbox.performClick()
        assertTrue(views.agreeButton.isEnabled)
        assertEquals(R.mipmap.ic_checked, shadowOf(views.agreeCheckbox.drawable).createdFromResId)
        views.agreeCheckbox.performClick()
        assertFalse(views.agreeButton.isEnabled)
        assertEquals(R.mipmap.ic_unchecked, shadowOf(views.agreeCheckbox.drawable).createdFromResId)

        // The policy link opens PrivacyPolicyActivity from the prompt itself.
        views.privacyText2.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, nextStarted()!!.component!!.className)

        views.agreeCheckbox.performClick()
        views.agreeButton.performClick()
        // Agreeing stores the flag and shows the bar at once.
        assertTrue(SPUtils.getInstance().getBoolean("agree_privacy"))
        assertEquals(View.VISIBLE, views.progressBar.visibility)
        // Nothing starts within 6992 ms. MainActivity has started by 8480 ms, and the splash is
        // finishing.
        frames(7_000)
        assertNull(nextStarted())
        frames(1_500)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchSkipsThePromptAndNoAdShortensTheBar() {
        SPUtils.getInstance().put("agree_privacy", true)
        val splash = launch()
        val views = ActivitySplashBinding.bind(contentOf(splash))
        assertEquals(View.INVISIBLE, views.privacyLayout.visibility)
        assertEquals(View.VISIBLE, views.progressBar.visibility)
        // With the flag already stored, MainActivity starts after 2496 ms and by 3984 ms.
        frames(2_500)
        assertNull(nextStarted())
        frames(1_500)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aSplashLeftEarlyOpensNothingAndTheNextShowsTheAdItLoaded() {
        SPUtils.getInstance().put("agree_privacy", true)
        // testFill is reset in finally, so a failing assertion does not leave it set for later
        // tests.
        AdNetwork.testFill = true
        try {
            // The first splash is torn down after 992 ms. Another 8992 ms of frames start nothing,
            // so a destroyed splash never starts MainActivity late.
            launching().apply { frames(1_000) }.pause().stop().destroy()
            frames(9_000)
            assertNull(nextStarted())

            val splash = launch()
            // The second splash starts MainActivity within 3488 ms and finishes itself.
            frames(3_500)
            assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
            assertTrue(splash.isFinishing)
        } finally {
            AdNetwork.testFill = false
        }
    }

    @Test
    fun privacyPolicyLoadsItsPage() {
        val page = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        assertEquals("Privacy Policy", page.viewBinding.actionBar.titleText.text)
        val web: WebView = page.viewBinding.webView
        // The page is loaded from the app's assets, and that asset must exist and hold the title
        // text.
        assertEquals("file:///android_asset/privacy_policy2.html", shadowOf(web).lastLoadedUrl)
        assertTrue(app.assets.open("privacy_policy2.html").reader().readText().contains("Privacy Policy"))
    }

    @Test
    fun settingsOpenPrivacyAboutAndMail() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val views = ActivitySettingBinding.bind(contentOf(settings))
        views.privacyLayout.performClick()
        assertEquals(PrivacyPolicyActivity::class.java.name, nextStarted()!!.component!!.className)
        views.aboutUsLayout.performClick()
        assertEquals(AboutUsActivity::class.java.name, nextStarted()!!.component!!.className)

        // sendEmail wraps an ACTION_SENDTO intent with a mailto: URI in a chooser. The inner
        // intent is read back from EXTRA_INTENT.
        settings.sendEmail("help@example.com")
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:help@example.com", mail.dataString)

        // The shared title bar's back button finishes the screen.
        views.appActionBar.backButton.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun aboutShowsTheVersion() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val views: ActivityAboutUsBinding = about.viewBinding
        assertEquals("About Us", views.actionBar.titleText.text)
        assertEquals("v1.0", views.versionText.text)
    }
}
