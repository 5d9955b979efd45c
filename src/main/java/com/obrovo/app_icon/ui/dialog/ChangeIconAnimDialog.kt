/*
 * Shows the icon-change animation layout as a dialog that spans the full screen width, is centred,
 * has a transparent window background, and ignores taps outside it.
 */
package com.obrovo.app_icon.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.blankj.utilcode.util.ScreenUtils
import com.obrovo.app_icon.R
import com.obrovo.app_icon.databinding.DialogChangeIconBinding

class ChangeIconAnimDialog(context: Context) : Dialog(context) {
    private lateinit var binding: DialogChangeIconBinding

    @SuppressLint("DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.dialog_change_icon, null)
        binding = DialogChangeIconBinding.bind(view)
        setContentView(binding.root)
        // Clearing the decor background lets only the layout's own drawing show instead of the
        // default dialog frame.
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setCanceledOnTouchOutside(false)

        // The attributes are edited and then assigned back, which applies the new width and
        // gravity to the window.
        val params = window?.attributes
        params?.width = ScreenUtils.getScreenWidth()
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

}
