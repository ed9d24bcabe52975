package app.coroutine.select

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.PublishedApi
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlin.jvm.Volatile
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.TrySelectDetailedResult
import coroutines.f2_2
import coroutines.j_2
import coroutines.l_2
import coroutines.p0_2
import x6.a0_2

@PublishedApi
@OptIn(InternalCoroutinesApi::class)
internal open class SelectBuilderImpl<R>() : j_2(), SelectInstance<R>, f2_2 {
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
            if(handle is a0_2<*>) {
                handle.o(clauseIndex, null, owner.context)
            } else if(handle is p0_2) {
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
    override fun b(instance: a0_2<*>, mode: Int) {
        waiter = instance
        resumeMode = mode
    }

    // Result stored together with the selected clause
    var result: Any? = null

    @Volatile
    private var state: Any? = null

    /**
     * Does nothing once state is selects.e(). Otherwise it moves state to selects.d(), retrying on
     * CAS failure. The winner disposes each clause once and clears the list, so later calls have
     * nothing to dispose.
     */
    override fun d(cause: Throwable?) {
        while (true) { // lock-free loop on state
            val state = state
            if (state === kotlinx.coroutines.selects.e()) return
            if (STATE_UPDATER.compareAndSet(this, state, kotlinx.coroutines.selects.d())) {
                // Clean up
                val clauses = clauses ?: return
                clauses.forEach { it.dispose() }
                result = kotlinx.coroutines.selects.c()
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
     * Returns 0 when this call won and g() accepted. Returns 1 when clauseObject joined the
     * pending list. Returns 2 when g() refused or state is selects.d(). Returns 3 when state is
     * selects.e() or another clause already won. A failed CAS retries.
     */
    fun trySelectInternal(clauseObject: Any, result: Any?): Int {
        while (true) { // lock-free loop on state
            val state = state
            when {
                state is l_2<*> -> {
                    // Found a waiting continuation, look up the clause
                    val clause: SelectClause = findClause(clauseObject) ?: continue
                    // The callback is computed before the CAS so it is ready to pass to g().
                    val onCancellation = clause.getOnCancellation(this, result)
                    if (STATE_UPDATER.compareAndSet(this, state, clause)) {
                        // result is set before g() runs, and cleared again when g() refuses.
                        this.result = result
                        if (kotlinx.coroutines.selects.g(state, onCancellation)) return 0
                        this.result = null
                        return 2
                    }
                }
                state == kotlinx.coroutines.selects.e() || state is SelectClause -> return 3
                state == kotlinx.coroutines.selects.d() -> return 2
                state == kotlinx.coroutines.selects.f() -> {
                    // The first pending object turns the selects.f() marker into a one-element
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
        return kotlinx.coroutines.selects.b(status)
    }

    override operator fun invoke(cause: Throwable?) {
        d(cause)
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
