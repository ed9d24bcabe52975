package app.coroutine.select

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Select instance that clauses try to select together with a result.
 */
@InternalCoroutinesApi
internal interface SelectInstance<in R> {
    /**
     * Try to select this instance for the clause with the given object and result.
     *
     * @return `true` when this instance was selected for the clause.
     */
    public fun trySelect(clauseObject: Any, result: Any?): Boolean
    
    /**
     * Stores a result directly, outside the trySelect path.
     */
    public fun setResult(value: Any?)
    
    /**
     * The context of the selecting coroutine. Clause cleanup passes it to Segment handles.
     */
    public val context: CoroutineContext
    
}
