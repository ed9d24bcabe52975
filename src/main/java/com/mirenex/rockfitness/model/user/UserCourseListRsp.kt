/*
 * Response wrapping a nullable list of UserCourseInfo; toString prints the list.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class UserCourseListRsp : BaseModel() {

   var  ll: List<UserCourseInfo>?=null
    override fun toString(): String {
        return "UserCourseListRsp(ll=$ll)"
    }

}
