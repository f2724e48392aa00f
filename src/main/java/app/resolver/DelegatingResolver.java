/*
 * Forwards each resolve request to a resolver supplied later through setResolver. Calling resolve
 * before a resolver is set throws an uninitialized-property exception instead of returning a
 * result.
 */
package app.resolver;

import requests.ResolveRequest;

import results.ResolveResult;

import resolvers.Resolver;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingResolver implements ResolverProvider {

    public Resolver resolver;

    @Override
    public final ResolveResult resolve(ResolveRequest resolveRequest) {
        Resolver resolver = this.resolver;
        if (resolver != null) {
            return resolver.resolve(resolveRequest);
        }
        Intrinsics.throwUninitializedPropertyAccessException("resolver");
        // The call above always throws, so this line only satisfies the compiler's need for a
        // return or throw.
        throw null;
    }

    public final void setResolver(Resolver resolver) {
        // Null is rejected, so once a resolver is set, resolve always has a target.
        Intrinsics.checkNotNullParameter(resolver, "<set-?>");
        this.resolver = resolver;
    }
}
