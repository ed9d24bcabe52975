/*
 * Simple id and name pair, zero and empty string by default.
 */
package com.mirenex.rockfitness.model

class DictionaryModel : BaseModel() {
    var id = 0
    var name = ""
}
