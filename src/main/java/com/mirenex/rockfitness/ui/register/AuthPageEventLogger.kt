/*
 * Forwards every event from the one-tap authorization page to AppLogger as its command and
 * message.
 */
package com.mirenex.rockfitness.ui.register

import app.util.AppLogger

import cn.jiguang.verifysdk.api.AuthPageEventListener

class AuthPageEventLogger : AuthPageEventListener() {
    override fun onEvent(cmd: Int, msg: String?) {
        AppLogger.logMessage("cmd: $cmd, msg: $msg")
    }
}
