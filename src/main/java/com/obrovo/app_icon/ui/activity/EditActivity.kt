/*
 * Lets the user restyle an installed app's icon and label and pin a shortcut that uses the result.
 * onCreate reads the "pkg" extra and fills in the current name and icon. It also wires a title-bar
 * action that captures the edited preview as a bitmap and passes it to ShortcutCreator.
 * ShortcutBroadcastReceiver's callback then opens CreateResultActivity with that bitmap and the
 * name. The view model's bitmap and text-color flows drive the preview, and onActivityResult
 * routes gallery and camera picks through cropping back into the view model.
 */
package com.obrovo.app_icon.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.obrovo.app_icon.R
import com.obrovo.app_icon.ShortcutBroadcastReceiver
import com.obrovo.app_icon.databinding.ActivityEditBinding
import com.obrovo.app_icon.ui.dialog.ChangeIconAnimDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import helper.TitleBarHelper
import common.IconEditViewModel
import util.ShortcutCreator
import util.ImagePicker
import fragment.IconTextFragment
import fragment.IconStyleFragment

class EditActivity : AppCompatActivity() {
    /**
     * Starts at 0 to match the text tab, which is the fragment shown first when setupViews adds
     * both fragments.
     */
    private var currentTab = 0
    private lateinit var viewModel: IconEditViewModel
    private lateinit var binding: ActivityEditBinding

    private fun setupViews(binding: ActivityEditBinding) {
        // Index order must match the tab list below: 0 is the text tab and 1 is the style tab,
        // because both the tab index and showHide use these positions.
        val fragments = listOf(
            IconTextFragment(),
            IconStyleFragment()
        )

        binding.clearNameButton.setOnClickListener { binding.appNameInput.setText("") }
        binding.clearTextButton.setOnClickListener { binding.imageTextInput.setText("") }


        // Local helper that restyles the tabs and moves the indicator. It returns early when the
        // tab is already active, but the click listeners still call showHide afterwards.
        fun switchTab(tabs: List<TextView>, index: Int) {
            if (currentTab == index) return
            currentTab = index
            tabs.forEachIndexed { i, textView ->
                if (i == index) {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.brand))
                    textView.typeface = Typeface.DEFAULT_BOLD
                } else {
                    textView.setTextColor(ContextCompat.getColor(this, R.color.text_grey))
                    textView.typeface = Typeface.DEFAULT
                    textView.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            // Mirrors the indicator horizontally for the second tab and restores it for the first.
            binding.tabButton.rotationY = if (index == 1) 180f else 0f

            // Cloning copies the layout's current constraints, so only the indicator's start and
            // end change. applyTo then lays it out under the chosen tab.
            val constraintSet = ConstraintSet()
            val layout = binding.tabButton.parent as ConstraintLayout
            constraintSet.clone(layout)
            val targetView = tabs[index]
            constraintSet.connect(binding.tabButton.id, ConstraintSet.START, targetView.id, ConstraintSet.START)
            constraintSet.connect(binding.tabButton.id, ConstraintSet.END, targetView.id, ConstraintSet.END)
            constraintSet.applyTo(layout)
        }

        // 初始化Tab点击事件
        val tabs = listOf(binding.customText, binding.photoText)
        binding.customText.setOnClickListener {
            switchTab(tabs, 0)
            FragmentUtils.showHide(fragments[0], fragments[1])
        }
        binding.photoText.setOnClickListener {
            switchTab(tabs, 1)
            FragmentUtils.showHide(fragments[1], fragments[0])
        }

        binding.imageTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the typed text into the preview. A null Editable becomes an empty
                // string, and the clear button only shows while there is text.
                binding.editText.text = s?.toString() ?: ""
                binding.clearTextButton.visibility =
                    if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
        })
        // Every progress change, from the user or from code, resizes the preview text.
        binding.imageSizeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateTextSize(progress, binding.editText)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.appNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.clearNameButton.visibility =
                    if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
        })
        // Adds both fragments to the container and shows only index 0, in line with currentTab.
        FragmentUtils.add(supportFragmentManager, fragments, binding.fragmentContainer.id, 0)
    }

    /**
     * Created first in onCreate so it exists before the title-bar action or the receiver callback
     * can use it.
     */
    lateinit var dialog: ChangeIconAnimDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = ChangeIconAnimDialog(this@EditActivity)
        binding = ActivityEditBinding.inflate(layoutInflater)
        // The `?: return` exits onCreate itself, because `let` is inline, so nothing below it runs
        // for a package with no app info, and the screen is finished. A missing "pkg" extra skips
        // only this block.
        intent?.getStringExtra("pkg")?.let { pkg ->

            val appInfo = AppUtils.getAppInfo(pkg) ?: return finish()
            binding.appNameInput.setText(appInfo.name)
            binding.oldImage.setImageDrawable(appInfo.icon)
            // Shared between the title-bar action and the receiver callback. It stays null if the
            // callback fires before any capture on the granted path.
            var bmp: Bitmap? = null

            TitleBarHelper.setup(
                activity = this@EditActivity, actionBar = binding.actionBar,
                "Change Icon", R.mipmap.ic_action
            ) {
                // viewModel is only assigned later in onCreate; this is safe because the lambda
                // runs on a click after onCreate has finished. The bitmap is captured on every
                // click, but it is only used when the permission is granted.
                val bitmap = viewModel.captureBitmap(
                    binding.editTextLayout,
                    binding.editImage
                )
                if (PermissionUtils.isGranted(Manifest.permission.INSTALL_SHORTCUT)) {
                    dialog.show()
                    bmp = bitmap
                    createShortcut(appInfo.packageName, binding.appNameInput.text.toString(), bitmap)
                } else {
                    // This only requests the permission. After granting it, the user must tap the
                    // action again to create the shortcut.
                    PermissionUtils.permission(Manifest.permission.INSTALL_SHORTCUT).request()
                }
            }
            // Stays registered until onDestroy passes null. The coroutine keeps the animation
            // dialog up for 2000 ms before handing over to the result screen.
            ShortcutBroadcastReceiver.registerCallback {
                lifecycleScope.launch {
                    delay(2000)
                    dialog.dismiss()
                    val i =
                        Intent(this@EditActivity, CreateResultActivity::class.java)
                    // Bitmap is Parcelable, so the captured icon travels in the Intent. If no
                    // capture happened on the granted path, the value is null.
                    i.putExtra("img", bmp)
                    i.putExtra("name",binding.appNameInput.text.toString().trim())
                    startActivity(i)
                    // Closes the editor so the user cannot go back to it from the result screen.
                    finish()
                }
            }
        }
        // Only reached when the package lookup did not finish the activity, or when there was no
        // "pkg" extra.
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[IconEditViewModel::class.java]
        lifecycleScope.launch {
            // Each bitmap the view model emits replaces the preview background. The collector
            // lives as long as lifecycleScope.
            viewModel.bitmapFlow().collect { bitmap ->
                binding.editImage.background = ConvertUtils.bitmap2Drawable(bitmap)
            }
        }
        lifecycleScope.launch {
            viewModel.textColorFlow().collect { color ->
                binding.editText.setTextColor(color)
            }
        }

        // Runs last, after the view model and the flow collectors are set up.
        setupViews(binding)
    }

    private fun updateTextSize(progress: Int, editText: TextView) {
        // Maps the seek bar progress linearly to text size in sp. For example, progress 50 gives
        // 50 × 0.4 = 20sp.
        editText.textSize = progress * 0.4f
    }

    private fun createShortcut(
        pkg: String,
        name: String,
        icon: Bitmap
    ) {
        ShortcutCreator.create(this, name = name, pkg = pkg, icon = icon)
    }

    /**
     * Results for requests started by IconStyleFragment arrive here. A gallery or camera pick is
     * sent to the crop step, and the cropped file is decoded and pushed into the view model, whose
     * bitmap flow updates the preview.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            IconStyleFragment.galleryRequestCode() -> {
                LogUtils.d("OPEN_GALLERY result")
                // A cancelled pick, or a result without data or a uri, is ignored.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.data?.let { uri ->
                        LogUtils.d("OPEN_GALLERY uri=$uri")
                        ImagePicker.startCrop(
                            this,
                            IconStyleFragment.cropRequestCode(),
                            cameraUri = uri, isCamera = false
                        )
                    }
                }
            }

            IconStyleFragment.cameraRequestCode() -> {
                if (resultCode == Activity.RESULT_OK) {
                    LogUtils.d("OPEN_CAMERA result")
                    // The camera result carries no uri in data, so the uri comes from ImagePicker
                    // instead. If it is null, the crop step is skipped.
                    val uri = ImagePicker.getCameraUri()

                    uri?.let {
                        LogUtils.d("OPEN_CAMERA uri=$it")
                        ImagePicker.startCrop(
                            this,
                            IconStyleFragment.cropRequestCode(),
                            cameraUri = it,
                            isCamera = true
                        )
                    }
                }
            }

            IconStyleFragment.cropRequestCode() -> {
                LogUtils.d("OPEN_CROP result")
                if (resultCode == Activity.RESULT_OK) {
                    ImagePicker.getCropPath()?.let {
                        LogUtils.d("OPEN_CROP it.path=" + it)
                        // decodeFile gives null for a file it cannot decode; in that case the view
                        // model is not updated.
                        BitmapFactory.decodeFile(it)?.let { bmp ->
                            viewModel.updateBitmap(bmp)
                        }
                    }


                }
            }

            else -> {
                LogUtils.d("Other result")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the receiver callback so a later broadcast does not run code against this
        // destroyed activity.
        ShortcutBroadcastReceiver.registerCallback(null)
    }
}
