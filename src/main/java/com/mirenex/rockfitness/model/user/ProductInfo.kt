/*
 * Product record with id, name and expire_times; numbers default to zero.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class ProductInfo : BaseModel() {
    var id:Int=0
    var name:String=""
    var expire_times:Long=0
}
