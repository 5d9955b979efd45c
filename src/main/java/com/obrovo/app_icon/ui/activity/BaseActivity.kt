package com.obrovo.app_icon.ui.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The screens that draw their own title bar (layout h) extend this.
 */
open class BaseActivity : AppCompatActivity()
