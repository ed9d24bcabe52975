/*
 * Response carrying what an upload needs, as three strings that start empty; toString prints all
 * three, the upload token included.
 */
package com.mirenex.rockfitness.model.user

import com.mirenex.rockfitness.model.BaseModel

class UploadQnRsp : BaseModel() {
    /**
     * 七牛云上传需要的token
     */
    var uploadToken = ""

    /**
     * 七牛云上传文件传到哪里
     */
    var uploadUrl = ""

    /**
     * 外网访问image 所需要的前缀
     */
    var src = ""
    override fun toString(): String {
        return "UploadQnRsp(uploadToken='$uploadToken', uploadUrl='$uploadUrl', src='$src')"
    }

}
