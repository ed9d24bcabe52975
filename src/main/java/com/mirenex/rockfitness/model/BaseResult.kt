/*
 * Generic serializable envelope: a numeric code and optional message around a nullable details
 * payload of type T.
 */
package com.mirenex.rockfitness.model

import java.io.Serializable

class BaseResult<T> : Serializable {
    var code = 0
    var message: String? = null
    var details: T? = null

}
