package com.obrovo.app_icon

import android.app.Application
import com.blankj.utilcode.util.Utils

class MyApp : Application() {

    companion object {
        private lateinit var instance: MyApp

        @JvmStatic
        fun getInstance(): MyApp = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // utilcodex's own manifest is not merged here, so it is started by hand.
        Utils.init(this)
    }
}
