/*
 * Model with a single success flag, which is true unless set otherwise.
 */
package com.mirenex.rockfitness.model

class CommonResult : BaseModel() {
    var isSuccess = true
}
