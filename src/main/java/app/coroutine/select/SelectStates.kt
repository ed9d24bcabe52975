package app.coroutine.select

/**
 * The state markers of kotlinx's Select.kt. They are private there and the compiler cannot reach
 * them, so the served objects are read once by reflection and keep comparing by identity.
 */
private fun selectMarker(name: String): Any = Class.forName("kotlinx.coroutines.selects.SelectKt")
    .getDeclaredField(name).apply { isAccessible = true }.get(null)

/**
 * The fields are read when this file's class is first loaded. A renamed field fails there with
 * NoSuchFieldException.
 */
internal val STATE_REG = selectMarker("STATE_REG")
internal val STATE_COMPLETED = selectMarker("STATE_COMPLETED")
internal val STATE_CANCELLED = selectMarker("STATE_CANCELLED")
internal val NO_RESULT = selectMarker("NO_RESULT")
