/*
 * Model of a token result holding access and refresh tokens, expires_in, openid, scope and
 * unionid, using snake_case names that a by-name JSON mapper matches exactly.
 */
package com.mirenex.rockfitness.model

class WXAccessTokenBean: BaseModel() {
     var access_token: String = ""
     var expires_in: Int = 0
     var refresh_token: String = ""
     var openid: String = ""
     var scope: String = ""
     var unionid: String = ""

    override fun toString(): String {
        return "WXAccessTokenBean(access_token='$access_token', expires_in=$expires_in, refresh_token='$refresh_token', openid='$openid', scope='$scope', unionid='$unionid')"
    }
}
