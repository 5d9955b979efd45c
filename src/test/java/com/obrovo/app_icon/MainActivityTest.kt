/*
 * Robolectric tests drive MainActivity's grid of installed apps through its view binding. Setup
 * installs two packages: Notes has a launcher activity and Sync Service has none. Each test opens
 * the activity and waits for the refresh indicator to stop, then reads the grid's attached child
 * cells. The helpers idle the main looper before each read, so the grid shows the list it was
 * given last. The tests cover the grid, search, taps that start EditActivity or show a toast, and
 * an ad that must close before the editor starts.
 */
package com.obrovo.app_icon

import com.anythink.core.api.AdNetwork
import com.obrovo.app_icon.databinding.ActivityMainBinding
import com.obrovo.app_icon.databinding.ItemAppIconBinding
import com.obrovo.app_icon.ui.activity.EditActivity
import com.obrovo.app_icon.ui.activity.MainActivity
import com.obrovo.app_icon.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.recyclerview.widget.GridLayoutManager

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun installApps() {
        installApp("com.example.notes", "Notes", launchable = true)
        installApp("com.example.sync", "Sync Service", launchable = false)
    }

    private fun open(): ActivityMainBinding {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val views = ActivityMainBinding.bind(contentOf(main))
        // The list arrives on the main looper from other work, so this polls it for up to 10 s
        // until refreshing ends; the idle() after it lets the adapter's update lay out.
        idleUntil { !views.refreshLayout.isRefreshing }
        idle()
        return views
    }

    /** The grid's cells, once it has laid out what it was last given. */
    private fun cells(views: ActivityMainBinding): List<ItemAppIconBinding> {
        idle()
        // Only attached children count, so this reads what is laid out, not the adapter's whole
        // list.
        return (0 until views.appList.childCount).map { ItemAppIconBinding.bind(views.appList.getChildAt(it)) }
    }

    private fun shownNames(views: ActivityMainBinding) = cells(views).map { it.nameText.text.toString() }

    private fun tap(views: ActivityMainBinding, name: String) =
        cells(views).first { it.nameText.text == name }.root.performClick()

    @Test
    fun gridListsTheInstalledApps() {
        val views = open()
        assertFalse(views.refreshLayout.isEnabled)
        assertEquals(4, (views.appList.layoutManager as GridLayoutManager).spanCount)
        val names = shownNames(views)
        assertTrue(names.containsAll(listOf("Notes", "Sync Service")))
        val notes = cells(views).first { it.nameText.text == "Notes" }
        assertTrue(notes.iconImage.drawable != null)
    }

    @Test
    fun searchNarrowsAndRestoresTheList() {
        val views = open()
        val all = shownNames(views)
        // "NOT" has to match "Notes" but not "Sync Service", so the filter must ignore case.
        views.searchInput.setText("NOT")
        assertEquals(listOf("Notes"), shownNames(views))
        views.searchInput.setText("")
        // Clearing the text must give back the same names in the same order.
        assertEquals(all, shownNames(views))
    }

    @Test
    fun tappingAnAppOpensTheEditorOrExplains() {
        val views = open()
        tap(views, "Sync Service")
        assertEquals(app.getString(R.string.app_cannot_launch), latestToast())
        // An app without a launcher activity only gets a toast; nothing is queued to start.
        assertNull(nextStarted())

        tap(views, "Notes")
        // nextStarted() takes the intent off the queue, so each later assert sees only what came
        // after.
        val edit = nextStarted()!!
        assertEquals(EditActivity::class.java.name, edit.component!!.className)
        assertEquals("com.example.notes", edit.getStringExtra("pkg"))

        views.settingButton.performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aReadyAdShowsBeforeTheEditor() {
        // With testFill set, ad loads are answered with an ad. It is static and shared by every
        // test, so finally resets it.
        AdNetwork.testFill = true
        try {
            val views = open()
            tap(views, "Notes")
            // Showing the ad posts its close to the main looper, so no editor intent exists until
            // the idle() below runs that close.
            assertNull(nextStarted())
            idle()
            assertEquals(EditActivity::class.java.name, nextStarted()!!.component!!.className)
        } finally {
            AdNetwork.testFill = false
        }
    }
}
