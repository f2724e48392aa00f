/*
 * Returns the DeepLinkHandler's current state as a TppAuth result and ignores its Unit input.
 */
package app.stet.query

import usecase.BackgroundTask
import stet.DeepLinkHandler
import stet.DeepLinkResult


class TppAuthQuery(val flow: DeepLinkHandler) : BackgroundTask<Unit, DeepLinkResult.TppAuth>(0) {
    override operator fun invoke(params: Unit): DeepLinkResult.TppAuth =
        flow.state as DeepLinkResult.TppAuth
}
