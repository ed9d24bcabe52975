// JobCancellingNode is internal to kotlinx-coroutines, ChildJob and ChildHandle are internal API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package coroutines

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobCancellingNode

/**
 * kotlinx's ChildHandleNode, open and with an optional child: the served one is final.
 */
internal open class ChildHandleNode(@JvmField val childJob: ChildJob?) : JobCancellingNode(), ChildHandle {
    /**
     * job is the parent this node is attached to.
     */
    override val parent: Job get() = job
    /**
     * With no child job, the parent's cancellation is not passed on.
     */
    override fun invoke(cause: Throwable?) { childJob?.parentCancelled(job) }
    override fun childCancelled(cause: Throwable): Boolean = job.childCancelled(cause)
}
