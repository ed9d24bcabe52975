/*
 * Model carrying a single message string, empty by default.
 */
package com.mirenex.rockfitness.model

class DesktopRsp : BaseModel() {
    var msg = ""
}
