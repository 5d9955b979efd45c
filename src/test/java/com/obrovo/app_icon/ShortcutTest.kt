/*
 * Robolectric tests with native graphics cover the shortcut flow: EditActivity pins a shortcut,
 * CreateResultActivity shows the result, EmptyActivity is what the shortcut opens, and
 * ChangeIconAnimDialog plays its animation. Before each test, two packages are installed and
 * EditActivity is opened for com.example.notes, with its binding kept in fields. pinned() reads
 * the ShortcutManager's pinned list, and RefusingLauncher stands in for that manager in the one
 * test that names it in @Config. The flow's timing is checked by pausing the Choreographer and
 * advancing the main looper in set steps of milliseconds.
 */
package com.obrovo.app_icon

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.obrovo.app_icon.databinding.ActivityCreateResultBinding
import com.obrovo.app_icon.databinding.ActivityEditBinding
import com.obrovo.app_icon.ui.activity.CreateResultActivity
import com.obrovo.app_icon.ui.activity.EditActivity
import com.obrovo.app_icon.ui.activity.EmptyActivity
import com.obrovo.app_icon.ui.dialog.ChangeIconAnimDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowShortcutManager
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortcutTest {
    private lateinit var editor: EditActivity
    private lateinit var views: ActivityEditBinding

    /** A launcher that refuses to pin. */
    @Implements(ShortcutManager::class)
    class RefusingLauncher : ShadowShortcutManager() {
        /**
         * Answering false sends the app down its failure path, even though the permission is
         * granted.
         */
        @Implementation
        public override fun requestPinShortcut(shortcut: ShortcutInfo, resultIntent: IntentSender?) = false
    }

    @Before
    fun openTheEditor() {
        installApp("com.example.notes", "Notes", launchable = true)
        installApp("com.example.sync", "Sync Service", launchable = false)
        val intent = Intent(app, EditActivity::class.java).putExtra("pkg", "com.example.notes")
        editor = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        views = ActivityEditBinding.bind(contentOf(editor))
    }

    /**
     * These are the shortcuts the launcher was asked to pin and accepted.
     */
    private fun pinned() = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts

    @Test
    fun actionButtonPinsTheShortcutThenShowsTheResult() {
        // The permission must be granted before the click; without it the app asks for it instead,
        // as the next test shows.
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_SHORTCUT)
        views.appNameInput.setText("My Notes")
        // The dialog's animation then stands still, and the clock moves only as the test says.
        ShadowChoreographer.setPaused(true)
        views.actionBar.actionButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ChangeIconAnimDialog && dialog.isShowing)
        // single() fails if zero shortcuts or more than one were pinned.
        val shortcut = pinned().single()
        assertEquals("My Notes", shortcut.shortLabel)
        assertEquals(EmptyActivity::class.java.name, shortcut.intent!!.component!!.className)
        assertEquals("com.example.notes", shortcut.intent!!.getStringExtra("pkg"))

        // After a frame draws the dialog, the launcher's confirmation gets through; the result
        // follows 2 s later.
        idle(16)
        // At 16 + 1900 = 1916 ms the 2 s delay after the frame has not run out, so nothing has
        // started yet.
        idle(1_900)
        assertNull(nextStarted())
        // At 2116 ms the delay has passed, so the dialog is closed and the result screen is
        // queued.
        idle(200)
        assertFalse(dialog.isShowing)
        val result = nextStarted()!!
        assertEquals(CreateResultActivity::class.java.name, result.component!!.className)
        assertEquals("My Notes", result.getStringExtra("name"))
        @Suppress("DEPRECATION")
        val icon = result.getParcelableExtra<Bitmap>("img")!!
        // The icon is as wide as the edit image view, and its pixels match the pinned shortcut's
        // icon.
        assertEquals(views.editImage.width, icon.width)
        assertTrue(icon.sameAs(shortcut.icon!!.bitmap))
        // The editor finishes once it has handed off to the result screen.
        assertTrue(editor.isFinishing)
    }

    @Test
    fun withoutThePermissionItIsAskedForAndNothingIsPinned() {
        views.actionBar.actionButton.performClick()
        idle()
        // No permission means nothing is pinned and no animation dialog appears.
        assertTrue(pinned().isEmpty())
        assertNull(ShadowDialog.getLatestDialog())
        // The queued intent targets the utility library's UtilsTransActivity. Building that
        // activity makes the permission request, and the shadow records it.
        val asking = Robolectric.buildActivity(UtilsTransActivity::class.java, nextStarted()!!).setup().get()
        assertEquals(Manifest.permission.INSTALL_SHORTCUT, shadowOf(asking).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    @Config(shadows = [RefusingLauncher::class])
    fun aRefusedRequestSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_SHORTCUT)
        views.actionBar.actionButton.performClick()
        idle()
        assertEquals(app.getString(R.string.shortcut_create_failed), latestToast())
    }

    @Test
    fun resultScreenShowsTheIconAndName() {
        // An 8×8 blue bitmap and a name go in as the "img" and "name" extras the result screen
        // reads.
        val icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val intent = Intent(app, CreateResultActivity::class.java).putExtra("img", icon).putExtra("name", "My Notes")
        val result = Robolectric.buildActivity(CreateResultActivity::class.java, intent).setup().get()
        val views = ActivityCreateResultBinding.bind(contentOf(result))
        assertTrue((views.image.drawable as BitmapDrawable).bitmap.sameAs(icon))
        assertEquals("My Notes", views.nameText.text)
        views.homeText.performClick()
        // homeText starts a HOME-category intent, and nextText only finishes the screen.
        assertTrue(nextStarted()!!.hasCategory(Intent.CATEGORY_HOME))
        views.nextText.performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun shortcutOpensTheAppAndExits() {
        // checkPermission allows everything, but checkExit throws, so an exit during
        // EmptyActivity's create surfaces as a SecurityException instead of ending the test run.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        try {
            fun open(pkg: String) = assertThrows(SecurityException::class.java) {
                Robolectric.buildActivity(EmptyActivity::class.java, Intent().putExtra("pkg", pkg)).create()
            }
            open("com.example.notes")
            assertEquals(app.getString(R.string.opening_app), latestToast())
            assertEquals("com.example.notes", nextStarted()!!.component!!.packageName)
            // The app without a launcher activity still leads to the exit, but nothing is started.
            open("com.example.sync")
            assertNull(nextStarted())
        } finally {
            // Removing the manager in finally keeps later tests from having their exits blocked.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun changeIconDialogSpansTheScreenAndPlaysItsAnimation() {
        val dialog = ChangeIconAnimDialog(editor)
        dialog.show()
        // The dialog window is set to the full screen width.
        assertEquals(ScreenUtils.getScreenWidth(), dialog.window!!.attributes.width)
        val animation = dialog.findViewById<LottieAnimationView>(R.id.G)!!
        assertEquals(0f, animation.progress)
        // The composition loads off the main thread, so this polls the looper until it has
        // arrived.
        idleUntil { animation.composition != null }
        // Robolectric plays a looping animation through and stops it.
        assertEquals(1f, animation.progress)
    }
}
