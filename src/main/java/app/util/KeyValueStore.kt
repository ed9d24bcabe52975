/*
 * Wraps the default MMKV instance for typed get, put and remove by key, and stores one
 * string-to-string map under KEY_OB_CONFIG as Gson JSON. loadObConfig and saveObConfig form a
 * round trip: the map is written as a JSON object and read back through ObConfigTypeToken. A
 * missing, empty or unparsable stored value yields a fresh empty map.
 */
package app.util

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object KeyValueStore {

    // 其他常量
    private val KEY_OB_CONFIG = "KEY_OB_CONFIG"

    fun loadObConfig(): HashMap<String, String> {
        val myMMKV: MMKV = MMKV.defaultMMKV()
        // An absent key yields the "" default, which the needParse check treats like an empty
        // stored value.
        val json: String? = myMMKV.decodeString(KEY_OB_CONFIG, "")
        var map: HashMap<String, String>
        var needParse = false
        if (json != null) {
            if (json.isNotEmpty()) {
                needParse = true
            }
        }

        if (needParse) {
            try {
                val defValue = ObConfigTypeToken().type
                // The token's type keeps the String, String type arguments that the plain HashMap
                // class would lose to erasure.
                map = Gson().fromJson(json, defValue)
            } catch (e: Exception) {
                map = HashMap()
            }
        } else {
            map = HashMap()
        }

        return map
    }

    fun saveObConfig(map: HashMap<String, String>) {
        val json: String = Gson().toJson(map)
        val myMMKV: MMKV = MMKV.defaultMMKV()
        myMMKV.encode(KEY_OB_CONFIG, json)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        val mmkv: MMKV = MMKV.defaultMMKV()
        return mmkv.decodeBool(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        val mmkv: MMKV = MMKV.defaultMMKV()
        mmkv.encode(key, value)
    }

    fun getString(key: String): String? {
        val mmkv: MMKV = MMKV.defaultMMKV()
        // Passes "" as the default for an absent key.
        return mmkv.decodeString(key, "")
    }

    fun putString(key: String, value: String) {
        val mmkv: MMKV = MMKV.defaultMMKV()
        mmkv.encode(key, value)
    }

    fun getInt(key: String): Int {
        val mmkv: MMKV = MMKV.defaultMMKV()
        // An absent key returns 0, which cannot be told apart from a stored 0.
        return mmkv.decodeInt(key, 0)
    }

    fun putInt(key: String, value: Int) {
        val mmkv: MMKV = MMKV.defaultMMKV()
        mmkv.encode(key, value)
    }

    fun removeKey(key: String) {
        val mmkv: MMKV = MMKV.defaultMMKV()
        mmkv.remove(key)
    }

    fun getStringOrDefault(key: String, defaultValue: String): String {
        val mmkv: MMKV = MMKV.defaultMMKV()
        return mmkv.decodeString(key, defaultValue)
    }
}
