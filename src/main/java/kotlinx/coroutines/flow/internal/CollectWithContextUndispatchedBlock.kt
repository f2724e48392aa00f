package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.d_2

// Suspend block that hands the given collector to the operator.
internal fun collectWithContextUndispatchedBlock(
    operator: ChannelFlowOperator<Any?, Any?>
): suspend (d_2<Any?>) -> Unit = { collector ->
    operator.h(collector)
}
