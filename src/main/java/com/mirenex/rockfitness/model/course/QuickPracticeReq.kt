/*
 * Holds the options for a quick practice and turns three of them into a short slash-separated
 * label of duration, body part and goal.
 */
package com.mirenex.rockfitness.model.course

import com.mirenex.rockfitness.model.BaseModel

class QuickPracticeReq: BaseModel() {
    var praticeFirst: Int = 0
    var praticeLast: Int = 0
    var praticeDuration: Int = 0//1 10分钟 2 20分钟 3 30分钟
    var praticePart: List<Int> = ArrayList()
    var praticeTarget: Int = 0//1 减脂瘦身 2 塑形 3 增肌 4 力量提升
    var praticeTool:Int=0
    var praticeLevel: Int = 0

    /**
     * Each piece starts from a default, so an unknown code keeps that default; for example,
     * praticeDuration 0 gives 20分钟 and praticeTarget 0 gives 减脂瘦身.
     */
    fun getInfo(): String {
        var time = "20分钟"
        when (praticeDuration) {
            1 -> time = "10分钟"
            2 -> time = "20分钟"
            3 -> time = "30分钟"
        }
        var part = "全身"
        // Checks run in order and the first match wins, so parts [2, 3] give 胸部; 臀腿 needs both 5
        // and 6, and [5] alone falls through to 全身.
        when {
            praticePart.contains(1) -> part = "全身"
            praticePart.contains(2) -> part = "胸部"
            praticePart.contains(3) -> part = "手臂"
            praticePart.contains(4) -> part = "腰腹"
            praticePart.contains(5) && praticePart.contains(6) -> part = "臀腿"
            praticePart.contains(7) && praticePart.contains(8) -> part = "肩颈"
            praticePart.contains(9) -> part = "背部"
        }
        var target = "减脂瘦身"
        when (praticeTarget) {
            1 -> target = "减脂瘦身"
            2 -> target = "塑形"
            3 -> target = "增肌"
            4 -> target = "力量提升"
        }
        // Example: duration 1, part [4] and target 3 give "10分钟/腰腹/增肌".
        return "$time/$part/$target"
    }
}
