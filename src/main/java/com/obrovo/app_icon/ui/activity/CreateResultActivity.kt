/*
 * Shows the result of a created icon: it reads an image bitmap and a name from the launching
 * intent's extras and displays each one only if it is present, then offers two exits, back to the
 * previous screen or to the device home screen.
 */
package com.obrovo.app_icon.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.obrovo.app_icon.databinding.ActivityCreateResultBinding
import helper.TitleBarHelper

class CreateResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityCreateResultBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        TitleBarHelper.setupActionBar(this, viewBinding.actionBar, "")
        intent?.let {
            // Android 13 (Tiramisu) and up use the typed getParcelableExtra overload; older
            // versions fall back to the generic one.
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("img", Bitmap::class.java)
            } else {
                intent.getParcelableExtra<Bitmap>("img")
            }
            bitmap?.let {
                viewBinding.image.setImageBitmap(bitmap)
            }
        }
        intent?.let {
            val name = intent.getStringExtra("name")
            name?.let {
                viewBinding.nameText.text = name
            }
        }
        viewBinding.nextText.setOnClickListener {
            finish()
        }
        viewBinding.homeText.setOnClickListener {
            ActivityUtils.startHomeActivity()
        }
    }

}
