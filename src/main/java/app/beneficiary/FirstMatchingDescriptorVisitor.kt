package app.beneficiary

import graph.GraphTraversal
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/**
 * A handler that keeps the first descriptor matching the predicate
 */
class FirstMatchingDescriptorVisitor(
    @JvmField val result: Ref.ObjectRef<CallableMemberDescriptor?>,
    @JvmField val predicate: (CallableMemberDescriptor) -> Boolean
) : GraphTraversal.AbstractHandler<CallableMemberDescriptor, CallableMemberDescriptor?>() {

    /**
     * The Ref is shared with the caller, so the match stays readable there after traversal ends.
     */
    override fun result(): CallableMemberDescriptor? = result.element

    override fun handle(current: CallableMemberDescriptor) {
        // The null check keeps the first match even if the traversal visits further nodes.
        if (result.element == null && predicate(current)) {
            result.element = current
        }
    }

    // Keeps going only while no match has been found
    override fun shouldContinue(current: CallableMemberDescriptor) = result.element == null
}
