/*
 * Describes how an action is timed: a duration, an optional Int node list, a start node and a real
 * start node, and a type code.
 */
package com.mirenex.rockfitness.model.course

import com.mirenex.rockfitness.model.BaseModel

class TimingValueModel: BaseModel() {

    var duration : Int = 0
    var nodes : List<Int>? = null
    var start_node : Int = 0
    var real_start_node : Int = 0
    var type : Int = 0

    override fun toString(): String {
        return "TimingValueModel(duration=$duration, nodes=$nodes, start_node=$start_node, real_start_node=$real_start_node, type=$type)"
    }
}
