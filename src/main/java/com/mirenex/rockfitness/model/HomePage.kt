/*
 * Model of one home page entry: nullable hcId and showType, a name, and a nullable list of course
 * ids, all printed by toString.
 */
package com.mirenex.rockfitness.model

class HomePage : BaseModel() {
    var hcId:Int?=null

    var name = ""
    var  showType:Int ?= null
    var  courseIds:List<Int>?=null
    override fun toString(): String {
        return "HomePage(hcId=$hcId, name=$name, showType=$showType, courseIds=${courseIds})"
    }


}
