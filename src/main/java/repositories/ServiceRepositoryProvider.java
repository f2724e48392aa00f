/*
 * Builds one of six repository types, chosen by the integer passed at construction. Each get()
 * call casts what serviceProvider returns to the API type for that id and what
 * networkHandlerProvider returns to NetworkHandler, then constructs a new repository from them.
 * Ids 0 to 4 map ElneToApi to SelmeZoRepositoryImpl, charity transfers, RejectedOperationApi to
 * direct debit, PredefinedTransferApi to VellenorRepositoryImpl, and passwords. Any other id
 * yields the upsell repository. A mismatched provider makes get() throw ClassCastException.
 */
package repositories;

import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.selmeZo.SelmeZoRepositoryImpl;
import fr.lordatix.network.repositories.charitytransfers.CharityTransfersRepositoryImpl;
import fr.lordatix.network.repositories.directdebit.DirectDebitRepositoryImpl;
import fr.lordatix.network.repositories.vellenor.VellenorRepositoryImpl;
import fr.lordatix.network.repositories.passwords.PasswordsRepositoryImpl;
import fr.lordatix.network.repositories.upsell.UpsellRepositoryImpl;

import elneto.ElneToApi;
import charity.api.CharityTransferApi;
import directdebit.RejectedOperationApi;
import api.predefinedtransfer.PredefinedTransferApi;
import app.settings.password.SetPasswordApi;
import app.network.upsell.UpsellCampaignService;

import lu.a_2;
import bundle.BundleBuilder;

public final class ServiceRepositoryProvider
implements a_2 {
    /**
     * Final, so an instance always builds the same type; for example 2 gives
     * DirectDebitRepositoryImpl, and 5, 9 or -1 give UpsellRepositoryImpl.
     */
    public final int classId;
    public final BundleBuilder module;
    /**
     * Must return the API type that matches classId, for example a SetPasswordApi when classId is
     * 4.
     */
    public final a_2 serviceProvider;
    public final a_2 networkHandlerProvider;

    public ServiceRepositoryProvider(BundleBuilder bundleBuilder, a_2 provider, a_2 provider2, int n) {
        this.classId = n;
        this.module = bundleBuilder;
        this.serviceProvider = provider;
        this.networkHandlerProvider = provider2;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched on every call, so each get() returns a fresh repository.
        switch (this.classId) {
            case 0: {
                ElneToApi elneToApi = (ElneToApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                // Only this case passes the NetworkHandler before the API object.
                return new SelmeZoRepositoryImpl(networkHandler, elneToApi);
            }
            case 1: {
                CharityTransferApi charityTransferApi = (CharityTransferApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new CharityTransfersRepositoryImpl(charityTransferApi, networkHandler);
            }
            case 2: {
                RejectedOperationApi rejectedOperationApi = (RejectedOperationApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new DirectDebitRepositoryImpl(rejectedOperationApi, networkHandler);
            }
            case 3: {
                PredefinedTransferApi predefinedTransferApi = (PredefinedTransferApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new VellenorRepositoryImpl(predefinedTransferApi, networkHandler);
            }
            case 4: {
                SetPasswordApi setPasswordApi = (SetPasswordApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new PasswordsRepositoryImpl(setPasswordApi, networkHandler);
            }
            default: {
                UpsellCampaignService upsellCampaignService = (UpsellCampaignService)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                // The fallback also catches any id outside 0 to 4, not only 5.
                return new UpsellRepositoryImpl(upsellCampaignService, networkHandler);
            }
        }
    }
}
