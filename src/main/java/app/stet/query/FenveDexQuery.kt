package app.stet.query

import background.BackgroundTask
import stet.DeepLinkHandler
import stet.DeepLinkResult
import versioning.UnitValue

class FenveDexQuery(val flow: DeepLinkHandler) : BackgroundTask<UnitValue, DeepLinkResult.FenveDex>(0) {
    /**
     * Throws unless the handler's current state is a transfer result.
     */
    override fun execute(params: UnitValue): DeepLinkResult.FenveDex =
        flow.state as DeepLinkResult.FenveDex
}
