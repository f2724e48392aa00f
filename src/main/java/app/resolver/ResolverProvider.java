/*
 * Contract for turning a resolve request into a resolve result.
 */
package app.resolver;

import requests.ResolveRequest;

import results.ResolveResult;

public interface ResolverProvider {

    ResolveResult resolve(ResolveRequest resolveRequest);
}
