package app.stet.query

import background.BackgroundTask
import stet.DeepLinkHandler
import stet.DeepLinkResult
import versioning.UnitValue

class TppAuthQuery(val flow: DeepLinkHandler) : BackgroundTask<UnitValue, DeepLinkResult.TppAuth>(0) {
    /**
     * Throws unless the handler's current state is a TppAuth result.
     */
    override fun execute(params: UnitValue): DeepLinkResult.TppAuth =
        flow.state as DeepLinkResult.TppAuth
}
