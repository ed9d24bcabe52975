/*
 * Application class that stores itself for static access to the app context. On creation it
 * initialises MMKV, reloads CourseCache, initialises JVerificationInterface and registers
 * NetworkChangeReceiver for connectivity broadcasts.
 */
package com.mirenex.rockfitness.app

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.data.cache.CourseCache
import app.util.CourseTagRenderer
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.mirenex.rockfitness.receiver.NetworkChangeReceiver
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that App.context and deviceId work for the steps below and for later
        // code; reading instance before this throws.
        instance = this
        MMKV.initialize(this)
        CourseCache.reload()
        JVerificationInterface.init(this)
        registerReceiver(NetworkChangeReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    companion object {
        lateinit var instance: App

        val context: Context get() = instance.applicationContext

        /**
         * 设备 id (ANDROID_ID)
         */
        val deviceId: String get() = CourseTagRenderer.getAndroidId()
    }
}
