/*
 * Holds one third-party account binding: login type, ids and nickname.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class BindThirdInfo : BaseModel() {
    //1微信 2苹果
    var loginType = 1
    var thirdId = ""
    var unionId = ""
    var nickname = ""
}
