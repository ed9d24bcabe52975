/*
 * Model keyed by a date string, holding begin, end and play times as longs plus integer calorie,
 * finished play count and practice day values, all zero by default.
 */
package com.mirenex.rockfitness.model

class PracticeBarGraph : BaseModel() {
    var date = ""
    var beginTime: Long = 0
    var endTime: Long = 0
    var playTime: Long = 0
    var calorie = 0
    var finishPlayCnt = 0
    var practiceDays = 0
    override fun toString(): String {
        return "PracticeBarGraph(date='$date', beginTime=$beginTime, endTime=$endTime, playTime=$playTime, calorie=$calorie, finishPlayCnt=$finishPlayCnt, practiceDays=$practiceDays)"
    }

}
