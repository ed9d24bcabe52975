// TrySelectDetailedResult and tryResume are internal to kotlinx-coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.select

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.PublishedApi
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlin.jvm.Volatile
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.TrySelectDetailedResult
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.selects.tryResume

@PublishedApi
@OptIn(InternalCoroutinesApi::class)
internal open class SelectBuilderImpl<R>() : CancelHandler(), SelectInstance<R>, Waiter {
    /**
     * lateinit: SelectClause.dispose reads owner.context, so this must be assigned before any
     * clause is disposed.
     */
    override lateinit var context: CoroutineContext

    class SelectClause {
        lateinit var clauseObject: Any
        var blockArg: Any? = null
        @JvmField
        var registerFunction: ((SelectInstance<*>, Any?, Any?) -> (Throwable) -> Unit)? = null
        @JvmField
        var disposeHandle: Any? = null // segment or disposable handle
        @JvmField
        var clauseIndex = 0

        lateinit var owner: SelectBuilderImpl<*>

        /**
         * The handle type decides cleanup. Any other value, including null, is ignored.
         */
        fun dispose() {
            val handle = disposeHandle
            if(handle is Segment<*>) {
                handle.onCancellation(clauseIndex, null, owner.context)
            } else if(handle is DisposableHandle) {
                handle.dispose()
            }
        }

        /**
         * Returns null when no registerFunction was set, meaning no cancellation callback.
         */
        fun getOnCancellation(instance : SelectInstance<*>, param: Any?): ((Throwable) -> Unit)? {
            return registerFunction?.invoke(instance, blockArg, param)
        }
    }

    var clauses: List<SelectClause>? = null

    var waiter: Any? = null
    var resumeMode: Int = 0

    /**
     * Only records the waiter and mode. state is left untouched.
     */
    override fun invokeOnCancellation(instance: Segment<*>, mode: Int) {
        waiter = instance
        resumeMode = mode
    }

    // Result stored together with the selected clause
    @JvmField
    var result: Any? = null

    @Volatile
    private var state: Any? = null

    /**
     * Does nothing once state is STATE_COMPLETED. Otherwise it moves state to STATE_CANCELLED, retrying on
     * CAS failure. The winner disposes each clause once and clears the list, so later calls have
     * nothing to dispose.
     */
    fun cancel(cause: Throwable?) {
        while (true) { // lock-free loop on state
            val state = state
            if (state === STATE_COMPLETED) return
            if (STATE_UPDATER.compareAndSet(this, state, STATE_CANCELLED)) {
                // Clean up
                val clauses = clauses ?: return
                clauses.forEach { it.dispose() }
                result = NO_RESULT
                this.clauses = null
                return
            }
        }
    }

    /**
     * Returns null only when clauses is null. An unknown object with clauses present throws
     * instead.
     */
    fun findClause(clauseObject: Any): SelectClause? {
        val clauses = clauses ?: return null
        val result = clauses.find { it.clauseObject === clauseObject }
        return result ?: throw IllegalStateException("Clause with object $clauseObject is not found")
    }

    /**
     * Returns 0 when this call won and tryResume accepted. Returns 1 when clauseObject joined the
     * pending list. Returns 2 when tryResume refused or state is STATE_CANCELLED.
     * Returns 3 when state is STATE_COMPLETED or another clause already won. A failed CAS retries.
     */
    fun trySelectInternal(clauseObject: Any, result: Any?): Int {
        while (true) { // lock-free loop on state
            val state = state
            when {
                state is CancellableContinuation<*> -> {
                    // Found a waiting continuation, look up the clause
                    val clause: SelectClause = findClause(clauseObject) ?: continue
                    // The callback is computed before the CAS so it is ready to pass to tryResume.
                    val onCancellation = clause.getOnCancellation(this, result)
                    if (STATE_UPDATER.compareAndSet(this, state, clause)) {
                        // result is set before tryResume runs, and cleared again when it refuses.
                        this.result = result
                        if ((state as CancellableContinuation<Unit>).tryResume(onCancellation)) return 0
                        this.result = null
                        return 2
                    }
                }
                state == STATE_COMPLETED || state is SelectClause -> return 3
                state == STATE_CANCELLED -> return 2
                state == STATE_REG -> {
                    // The first pending object turns the STATE_REG marker into a one-element
                    // list.
                    val update = listOf(clauseObject)
                    if (STATE_UPDATER.compareAndSet(this, state, update)) return 1
                }
                state is List<*> -> {
                    // plusElement builds a new list, so the CAS still compares against the
                    // unchanged old one.
                    val update = (state as List<Any>).plusElement(clauseObject)
                    if(STATE_UPDATER.compareAndSet(this, state, update)) {
                        return 1
                    }
                }
                else -> {
                    error("Unexpected state: $state")
                }
            }
        }
    }

    override fun trySelect(clauseObject: Any, result: Any?): Boolean {
        val status = trySelectInternal(clauseObject, result)
       // Only status 0 counts as selected. Statuses 1, 2 and 3 all report false.
       return status == 0
    }

    override fun setResult(result: Any?) {
        this.result = result
    }

    fun trySelectDetailed(clauseObject: Any, result: Any?): TrySelectDetailedResult {
        val status = trySelectInternal(clauseObject, result)
        return TrySelectDetailedResult(status)
    }

    override operator fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    companion object {
        /**
         * Field updater bound to the volatile "state" by name. Renaming that field breaks class
         * initialisation.
         */
        @JvmField
        internal val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            SelectBuilderImpl::class.java,
            Any::class.java,
            "state"
        )
    }
}
