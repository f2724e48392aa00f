package app.stet.query

import usecase.BackgroundTask
import stet.DeepLinkHandler
import stet.DeepLinkResult
import versioning.UnitValue

class TppAuthQuery(val flow: DeepLinkHandler) : BackgroundTask<UnitValue, DeepLinkResult.TppAuth>(0) {
    /**
     * Throws unless the handler's current state is a TppAuth result.
     */
    override operator fun invoke(params: UnitValue): DeepLinkResult.TppAuth =
        flow.state as DeepLinkResult.TppAuth
}
