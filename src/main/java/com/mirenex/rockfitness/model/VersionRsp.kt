/*
 * Model carrying an integer status and version, description, apkUrl and tt strings, with toString
 * quoting each string field.
 */
package com.mirenex.rockfitness.model

class VersionRsp : BaseModel() {
    var status = 0
    var version = ""
    var description = ""
    var apkUrl = ""
    var tt = ""
    override fun toString(): String {
        return "VersionRsp(status=$status, version='$version', description='$description', apkUrl='$apkUrl', tt='$tt')"
    }

}
