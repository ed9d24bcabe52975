/*
 * Keeps one shared HttpUtil that hands out three HttpUtil2 services taken from
 * ApiManager.getInstance(), from mainService, wxService and bdService. Each service is fetched on
 * the first call to its getter and the same object is returned after that.
 */
package com.mirenex.rockfitness.http

import api.HttpUtil2
import api.ApiManager

class HttpUtil {
    /**
     * The lazy wrapper means ApiManager is not touched until getService() is first called.
     */
    private val mService: Lazy<HttpUtil2> = lazy {
        ApiManager.getInstance().mainService()
    }
    private val mServiceWX: Lazy<HttpUtil2> = lazy {
        ApiManager.getInstance().wxService()
    }
    private val mServiceBD: Lazy<HttpUtil2> = lazy {
        ApiManager.getInstance().bdService()
    }

    fun getService() = mService.value
    fun getServiceWX() = mServiceWX.value

    fun getServiceBD() = mServiceBD.value

    companion object {
        private var instance: HttpUtil? = null;
        fun getInstance(): HttpUtil {
            var util = instance
            if (util == null) {
                // Checks instance again inside the lock, so a caller that waited on the lock
                // reuses the object the previous caller created instead of building a second one.
                synchronized(this) {
                    util = instance
                    if (util == null) {
                        util = HttpUtil()
                        instance = util
                    }
                }
            }
            return util!!
        }
    }

}
