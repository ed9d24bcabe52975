/*
 * Login credential bag; every field is nullable and starts null, so callers set only what applies.
 */
package com.mirenex.rockfitness.model.user

class LoginObj {
    var wxId : String? = null
    var oneClickToken : String? = null
    var phone : String? = null
    var code : String? = null
    var wxToken : String? = null
    var did : String? = null
    var appleId : String? = null
    var appleName : String? = null
    var appleImg : String? = null
}
