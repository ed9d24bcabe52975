/*
 * Login response holding a session id, optional user info and optional third-party bindings;
 * toString prints all three.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class LoginRes : BaseModel() {
    var sid: String = ""
    var userInfo: UserInfo? = null
    var bindThirdList: List<BindThirdInfo>? = null

    override fun toString(): String {
        return "LoginRes(sid='$sid', userInfo=$userInfo, bindThirdList=$bindThirdList)"
    }
}
