/*
 * Login request: an integer login type plus a nullable LoginObj.
 */
package com.mirenex.rockfitness.model.user

class LoginReq {
    var lType :Int = 0
    var lObj : LoginObj? =null

}
