/*
 * Reads the current state of the DeepLinkHandler and returns it as a StetCancelStandingOrder
 * result; the Unit parameter is not used.
 */
package app.stet.query

import usecase.BackgroundTask
import stet.DeepLinkHandler
import stet.DeepLinkResult


class StetCancelStandingOrderQuery(val flow: DeepLinkHandler) : BackgroundTask<Unit, DeepLinkResult.StetCancelStandingOrder>(0) {
    override operator fun invoke(params: Unit): DeepLinkResult.StetCancelStandingOrder =
        flow.state as DeepLinkResult.StetCancelStandingOrder
}
