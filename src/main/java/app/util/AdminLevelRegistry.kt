/*
 * Keeps level-name tables keyed by a type string, seeded at init with one table for levels 1–3
 * under "AdminLevelType"; getLevelName returns the name for a type and level, or null when either
 * key is missing.
 */
package app.util

/**
 * AdminLevelRegistry单例上下文，管理不同类型的等级名称
 */
object AdminLevelRegistry {

    /**等级名称表**/
    val levelNamesByType = mutableMapOf<String, Map<Int, String>>()

    init {
        levelNamesByType["AdminLevelType"] = buildLevelNames()
    }

    /**
     * 按类型和等级获取名称
     */
    fun getLevelName(type: String, levelType: Int): String? {
        if (levelNamesByType.containsKey(type)) {
            val levelNames = levelNamesByType[type]
            if (levelNames!!.containsKey(levelType)) {
                return levelNamesByType[type]!![levelType]
            }
        }
        return null
    }

    /**
     * 构建难度等级信息
     */
    fun buildLevelNames(): Map<Int, String> {
        // The LinkedHashMap keeps the levels in the order 1, 2, 3 when iterated.
        return LinkedHashMap<Int, String>().apply {
            put(1, "初级")
            put(2, "中级")
            put(3, "高级")
        }
    }

}
