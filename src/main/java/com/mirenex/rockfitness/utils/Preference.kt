/*
 * Property delegate that reads and writes one key, name, in the "app_preference" SharedPreferences
 * file, which is opened lazily from App.context on first access. On read, the type of default
 * picks the typed getter. On write, the runtime type of value picks the putter, and anything else
 * goes through the String methods.
 */
package com.mirenex.rockfitness.utils

import com.mirenex.rockfitness.app.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharedPreferences 属性委托, 支持 Boolean、Int、Long、Float、String
 */
class Preference<T>(val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    private val prefs by lazy { App.context.getSharedPreferences("app_preference", 0) }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // A null default also falls to the String branch, so the key is read with getString and
        // may come back as null.
        when (default) {
            is Boolean -> getBoolean(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Float -> getFloat(name, default)
            else -> getString(name, default as String?)
        } as T
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * getValue right after a setValue already sees the new value.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        when (value) {
            is Boolean -> putBoolean(name, value)
            is Int -> putInt(name, value)
            is Long -> putLong(name, value)
            is Float -> putFloat(name, value)
            else -> putString(name, value as String?)
        }.apply()
    }
}
