/*
 * Wraps a nullable list of PracticeRecord items, and toString nests each record's own toString.
 */
package com.mirenex.rockfitness.model

class PracticeRecordListRsp : BaseModel() {

    var recordList:List<PracticeRecord>?=null
    override fun toString(): String {
        return "PracticeRecordListRsp(recordList=$recordList)"
    }

}
