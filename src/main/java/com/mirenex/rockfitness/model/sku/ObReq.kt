/*
 * Carries one entry ID, which is 1 until a caller sets another.
 */
package com.mirenex.rockfitness.model.sku

class ObReq {
    /**软件入口ID*/
    var obId: Int = 1
}
