/*
 * Wraps a nullable list of HomePage entries, and its toString includes each entry's own toString.
 */
package com.mirenex.rockfitness.model

class HomePageRsp : BaseModel() {
    var homePageList:List<HomePage>?=null

    override fun toString(): String {
        return "HomePageRsp(homePageList=$homePageList)"
    }

}
