package com.mirenex.rockfitness.model.user

class UserUpdateReq {
    var name: String = ""
    var headImage: String = ""
    /**
     * Defaults to 2, unknown, unless the caller sets the sex.
     */
    var sex = 2 // 0女 1 男 2 未知
}
