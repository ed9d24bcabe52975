/*
 * Model of a weighted entry with nullable id, terminal, key, value and key_name, and a weight of
 * zero by default.
 */
package com.mirenex.rockfitness.model

class RemoteDic : BaseModel() {

    var id:Int ? = null
    var terminal:Int ?= null
    var weight = 0
    var key:String?=null
    var value:String?=null
    var key_name:String?=null

}
