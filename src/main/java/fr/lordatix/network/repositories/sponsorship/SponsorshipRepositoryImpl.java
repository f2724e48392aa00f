/*
 * Implements SponsorshipRepository by running each request through NetworkHandler.safeNetworkCall,
 * passing a lambda that builds a fresh call object for the "SPONSORSHIP" key and invokes it with
 * the call argument. The Continuation parameter and Object return follow Kotlin's suspend-function
 * calling convention.
 */
package fr.lordatix.network.repositories.sponsorship;

import api.dto.CampaignTextsResponse;
import api.dto.OfferEligibilityResponse;
import fr.lordatix.network.NetworkHandler;

import kotlin.coroutines.Continuation;

import zu.h_2;

import offers2.OfferEligibilityService;

import campaigns.CampaignsService;

import sponsorship.SponsorshipRepository;

public final class SponsorshipRepositoryImpl implements SponsorshipRepository {
    public final OfferEligibilityService settingsService;
    public final CampaignsService sponsorshipService;
    public final NetworkHandler networkHandler;

    /**
     * Each dependency is passed to h_2.f together with its parameter name before it is stored.
     */
    public SponsorshipRepositoryImpl(OfferEligibilityService settingsService, CampaignsService sponsorshipService, NetworkHandler networkHandler) {
        h_2.f(settingsService, "settingsService");
        h_2.f(sponsorshipService, "sponsorshipService");
        h_2.f(networkHandler, "networkHandler");
        this.settingsService = settingsService;
        this.sponsorshipService = sponsorshipService;
        this.networkHandler = networkHandler;
    }

    @Override
    public final Object getSponsorshipDetails(Continuation continuation) {
        // A new SponsorshipDetailsCall, bound to this repository and the "SPONSORSHIP" key and
        // typed to CampaignTextsResponse, is created on every invocation.
        return NetworkHandler.<CampaignTextsResponse>safeNetworkCall(this.networkHandler, (scope, call) -> new SponsorshipDetailsCall(this, "SPONSORSHIP").call(call), continuation);
    }

    @Override
    public final Object getSponsorshipEligibility(Continuation continuation) {
        // Same pattern as getSponsorshipDetails, but builds a SponsorshipEligibilityCall typed to
        // OfferEligibilityResponse.
        return NetworkHandler.<OfferEligibilityResponse>safeNetworkCall(this.networkHandler, (scope, call) -> new SponsorshipEligibilityCall(this, "SPONSORSHIP").call(call), continuation);
    }
}
