/*
 * Robolectric tests of EditActivity, opened in @Before for the installed package
 * "com.example.notes". They check the opening name and icon, an empty screen for an unknown
 * package, and the icon-text input, clear buttons and size bar. They also check that the two tabs
 * hide and show their fragments, and that Custom-tab swatches reach the preview through
 * IconEditViewModel. Last, the test plays the gallery, camera and crop apps by feeding their
 * results back with receiveResult, then reads the preview's background pixels.
 */
package com.obrovo.app_icon

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obrovo.app_icon.databinding.ActivityEditBinding
import com.obrovo.app_icon.databinding.FragmentCustomizeBinding
import com.obrovo.app_icon.databinding.FragmentPhotoBinding
import com.obrovo.app_icon.databinding.FragmentShapeBinding
import com.obrovo.app_icon.ui.activity.EditActivity
import fragment.IconStyleFragment
import fragment.IconTextFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import util.ImagePicker
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditActivityTest {
    private lateinit var editor: EditActivity
    private lateinit var views: ActivityEditBinding

    @Before
    fun openTheEditor() {
        // The package must be installed before the activity is built, because an unknown package
        // leaves the screen empty (see unknownAppLeavesTheScreenEmpty).
        installApp("com.example.notes", "Notes", launchable = true)
        val intent = Intent(app, EditActivity::class.java).putExtra("pkg", "com.example.notes")
        editor = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        views = ActivityEditBinding.bind(contentOf(editor))
    }

    private fun backgroundColor(): Int {
        // The centre pixel is sampled because round and rounded backgrounds have transparent
        // corners. For a 192-pixel bitmap that is (96, 96), inside all three shapes.
        val bitmap = (views.editImage.background as BitmapDrawable).bitmap
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    @Test
    fun opensWithTheAppsNameAndIcon() {
        assertEquals("Notes", views.appNameInput.text.toString())
        assertNotNull(views.oldImage.drawable)
    }

    @Test
    fun unknownAppLeavesTheScreenEmpty() {
        val intent = Intent(app, EditActivity::class.java).putExtra("pkg", "com.example.absent")
        val empty = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        // Not a single view is added under android.R.id.content.
        assertEquals(0, empty.findViewById<ViewGroup>(android.R.id.content)!!.childCount)
    }

    @Test
    fun iconTextClearButtonsAndSize() {
        // Typing into the input is mirrored into the preview text and shows the clear button.
        // Clearing empties the input and hides the button again.
        views.imageTextInput.setText("Hi")
        assertEquals("Hi", views.editText.text.toString())
        assertEquals(View.VISIBLE, views.clearTextButton.visibility)
        views.clearTextButton.performClick()
        assertEquals("", views.imageTextInput.text.toString())
        assertEquals(View.GONE, views.clearTextButton.visibility)

        views.clearNameButton.performClick()
        assertEquals("", views.appNameInput.text.toString())
        assertEquals(View.GONE, views.clearNameButton.visibility)

        // Only one point of the size mapping is pinned: progress 25 gives 10sp, within 0.01 px.
        views.imageSizeBar.progress = 25
        val tenSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, app.resources.displayMetrics)
        assertEquals(tenSp, views.editText.textSize, 0.01f)
    }

    @Test
    fun tabsSwitchFragmentsAndMoveTheIndicator() {
        // Both fragments exist from the start and tabs only hide or show them. idle() lets each
        // switch's transaction run. The indicator tabButton is re-constrained to the chosen tab's
        // start.
        val fragments = editor.supportFragmentManager.fragments
        val text = fragments.filterIsInstance<IconTextFragment>().single()
        val style = fragments.filterIsInstance<IconStyleFragment>().single()
        assertFalse(text.isHidden)
        assertTrue(style.isHidden)

        views.photoText.performClick()
        idle()
        assertTrue(text.isHidden)
        assertFalse(style.isHidden)
        assertEquals(R.id.photo, (views.tabButton.layoutParams as ConstraintLayout.LayoutParams).startToStart)

        views.customText.performClick()
        idle()
        assertFalse(text.isHidden)
        assertEquals(R.id.custom, (views.tabButton.layoutParams as ConstraintLayout.LayoutParams).startToStart)
    }

    /**
     * Selecting a tab starts a scroll, so 60 idle(16) steps let it settle before the page's holder
     * is looked up. ViewPager2's first child is its inner RecyclerView. A holder that is not laid
     * out comes back null, and the !! then fails the test.
     */
    private fun swatch(custom: FragmentCustomizeBinding, page: Int, index: Int): View {
        custom.tabLayout.getTabAt(page)!!.select()
        repeat(60) { idle(16) }
        val pages = custom.viewPager.getChildAt(0) as RecyclerView
        val list = FragmentShapeBinding.bind(pages.findViewHolderForAdapterPosition(page)!!.itemView).shapeList
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun swatchesSetTheBackgroundShapeAndTextColour() {
        val custom = FragmentCustomizeBinding.bind(
            editor.supportFragmentManager.fragments
                .filterIsInstance<IconTextFragment>().single().requireView()
        )
        assertEquals("Shape", custom.tabLayout.getTabAt(0)!!.text)
        assertEquals("Color", custom.tabLayout.getTabAt(1)!!.text)

        // Page 0, index 1 is the ROUNDED swatch in 0xFF2F80ED. Its centre must carry that colour
        // and its corner (0, 0) must have alpha 0.
        swatch(custom, 0, 1).performClick()
        idle()
        assertEquals(0xFF2F80ED.toInt(), backgroundColor())
        val corner = (views.editImage.background as BitmapDrawable).bitmap.getPixel(0, 0)
        assertEquals(0, Color.alpha(corner))

        // Page 1, index 2 is the colour 0xFFEB5757, which must become the preview text's colour.
        swatch(custom, 1, 2).performClick()
        idle()
        assertEquals(0xFFEB5757.toInt(), views.editText.currentTextColor)
    }

    /** Plays the crop app: writes a red square where it was asked to, and answers OK. */
    private fun answerCrop(source: Uri) {
        // The crop request must be the next activity started, and it must name the picked or
        // captured URI as its data.
        val crop = nextStarted()!!
        assertEquals("com.android.camera.action.CROP", crop.action)
        assertEquals(source, crop.data)
        // The test writes a 64-pixel red PNG to the path ImagePicker chose, not the requested 256
        // pixels. The result data is null because the crop is read back from that file.
        val square = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        File(ImagePicker.getCropPath()!!).outputStream().use { square.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, null)
        idle()
        // A red centre shows that the activity read the crop file into the background.
        assertEquals(Color.RED, backgroundColor())
    }

    private fun photoTab(): FragmentPhotoBinding {
        // The Photo fragment starts hidden, so its tab is opened and idled before its views are
        // bound.
        views.photoText.performClick()
        idle()
        return FragmentPhotoBinding.bind(
            editor.supportFragmentManager.fragments.filterIsInstance<IconStyleFragment>().single().requireView()
        )
    }

    @Test
    fun albumOrCameraPhotoIsCroppedIntoTheBackground() {
        photoTab().albumImage.performClick()
        val pick = nextStarted()!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals("image/*", pick.type)
        val picked = Uri.parse("content://media/external/images/media/7")
        // The gallery answers with the picked image's URI as its data, and the crop must then be
        // asked for on that URI.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        answerCrop(picked)

        // FileProvider keeps its roots for the process, so the camera is tried in the same test.
        photoTab().filmingImage.performClick()
        val capture = nextStarted()!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        @Suppress("DEPRECATION")
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.obrovo.app_icon.fileprovider", output.authority)
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null)
        answerCrop(output)
    }
}
