/*
 * Turns connectivity broadcasts into NetworkStateEvent posts on the default EventBus, using the
 * stored hasNetwork flag to remember the state seen at the previous broadcast.
 */
package com.mirenex.rockfitness.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.NetworkUtils
import org.greenrobot.eventbus.EventBus
import com.mirenex.rockfitness.utils.Preference
import event.NetworkStateEvent

class NetworkChangeReceiver : BroadcastReceiver() {

    /**
     * Persisted flag read on each access and written after each broadcast, defaulting to true when unset.
     */
    var hasNetwork by Preference("has_network", true)
    override fun onReceive(context: Context, intent: Intent) {
        val isConnected = NetworkUtils.isNetworkAvailable(context)
        if (isConnected) {
            // A connected broadcast posts only when the flag says the network was down, so
            // repeated connected broadcasts stay silent while every disconnected broadcast posts.
            if (!hasNetwork) {
                EventBus.getDefault().post(NetworkStateEvent(isConnected))
            }
        } else {
            EventBus.getDefault().post(NetworkStateEvent(isConnected))
        }
        // Stored after posting, so the next broadcast compares against this result.
        hasNetwork = isConnected
    }
}
