/*
 * Response wrapping a list of PracticeCard; ll starts as an empty list, and toString prints it.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

import java.util.ArrayList

class PracticeCardListRsp : BaseModel() {

    var ll: List<PracticeCard> = ArrayList()

    override fun toString(): String {
        return "PracticeCardListRsp(ll=$ll)"
    }
}
