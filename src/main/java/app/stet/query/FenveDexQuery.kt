package app.stet.query

import usecase.BackgroundTask
import stet.DeepLinkHandler
import stet.DeepLinkResult
import versioning.UnitValue

class FenveDexQuery(val flow: DeepLinkHandler) : BackgroundTask<UnitValue, DeepLinkResult.FenveDex>(0) {
    /**
     * Throws unless the handler's current state is a transfer result.
     */
    override operator fun invoke(params: UnitValue): DeepLinkResult.FenveDex =
        flow.state as DeepLinkResult.FenveDex
}
