package app.stet.query

import background.BackgroundTask
import stet.DeepLinkHandler
import stet.DeepLinkResult
import versioning.UnitValue

class StetCancelStandingOrderQuery(val flow: DeepLinkHandler) : BackgroundTask<UnitValue, DeepLinkResult.StetCancelStandingOrder>(0) {
    /**
     * Throws unless the handler's current state is a cancel-standing-order result.
     */
    override fun execute(params: UnitValue): DeepLinkResult.StetCancelStandingOrder =
        flow.state as DeepLinkResult.StetCancelStandingOrder
}
