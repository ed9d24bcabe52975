/*
 * Wraps a nullable list of PracticeBarGraph entries held in barGraph.
 */
package com.mirenex.rockfitness.model

class PracticeRecordRsp : BaseModel() {
    var barGraph: List<PracticeBarGraph>? = null
    override fun toString(): String {

        return "PracticeRecordRsp(barGraph=$barGraph)"
    }

}
