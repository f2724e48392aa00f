/*
 * Returns the DeepLinkHandler's current state as a FenveDex result and ignores its Unit input.
 */
package app.stet.query

import usecase.BackgroundTask
import stet.DeepLinkHandler
import stet.DeepLinkResult


class FenveDexQuery(val flow: DeepLinkHandler) : BackgroundTask<Unit, DeepLinkResult.FenveDex>(0) {
    override operator fun invoke(params: Unit): DeepLinkResult.FenveDex =
        flow.state as DeepLinkResult.FenveDex
}
