/*
 * Holds two string-to-string maps, one of URLs and one of versions, each read by key.
 */
package com.mirenex.rockfitness.model

import com.google.gson.Gson

class ConfigResult : BaseModel() {
    val kUrl: MutableMap<String, String> = mutableMapOf()
    val kVer: MutableMap<String, String> = mutableMapOf()

    /**
     * Returns null when the key is absent.
     */
    fun getUrl(key: String): String? {
        return kUrl[key]
    }

    fun getVersion(key: String): String? {
        return kVer[key]
    }

    /**
     * Serializes the whole object, both maps included, to JSON through Gson.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
