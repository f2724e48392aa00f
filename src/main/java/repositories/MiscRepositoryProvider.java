/*
 * Builds one of six repository types, chosen by the integer passed at construction. Each get()
 * call fetches an API object from serviceProvider and a NetworkHandler from
 * networkHandlerProvider, casts both, and constructs a repository from the pair. Ids 0 to 4 select
 * account closure, aliases, consent management, documents and RIB. Any other id, not just 5,
 * yields the vouchers repository. The two injected objects must return the types the chosen case
 * casts to, or get() throws ClassCastException.
 */
package repositories;

import fr.lordatix.network.NetworkHandler;
import fr.lordatix.network.repositories.accountclosure.AccountClosureRepositoryImpl;
import fr.lordatix.network.repositories.aliases.AliasesRepositoryImpl;
import fr.lordatix.network.repositories.consentmanagement.ConsentManagementRepositoryImpl;
import fr.lordatix.network.repositories.documents.DocumentsRepositoryImpl;
import fr.lordatix.network.repositories.rib.RibRepositoryImpl;
import fr.lordatix.network.repositories.vouchers.VouchersRepositoryImpl;

import accounts.closure.AccountClosureApi;
import accounts.AccountApi;
import app.settings.alias.AliasApi;
import documents.DocumentsApi;
import app.vouchers.api.VoucherService;
import consent.ConsentManagementService;

import lu.a_2;
import bundle.BundleBuilder;

public final class MiscRepositoryProvider
implements a_2 {
    /**
     * Final, so an instance always builds the same repository type; for example 3 gives
     * DocumentsRepositoryImpl, while 7 or -1 give VouchersRepositoryImpl.
     */
    public final int classId;
    public final BundleBuilder module;
    /**
     * Must return the API type matching classId, for example a DocumentsApi when classId is 3.
     */
    public final a_2 serviceProvider;
    public final a_2 networkHandlerProvider;

    public MiscRepositoryProvider(BundleBuilder bundleBuilder, a_2 provider, a_2 provider2, int n) {
        this.classId = n;
        this.module = bundleBuilder;
        this.serviceProvider = provider;
        this.networkHandlerProvider = provider2;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched on every call and a new repository is constructed each
        // time, so nothing is cached here.
        switch (this.classId) {
            case 0: {
                AccountClosureApi accountClosureApi = (AccountClosureApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new AccountClosureRepositoryImpl(accountClosureApi, networkHandler);
            }
            case 1: {
                AliasApi aliasApi = (AliasApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new AliasesRepositoryImpl(aliasApi, networkHandler);
            }
            case 2: {
                ConsentManagementService consentManagementService = (ConsentManagementService)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new ConsentManagementRepositoryImpl(consentManagementService, networkHandler);
            }
            case 3: {
                DocumentsApi documentsApi = (DocumentsApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new DocumentsRepositoryImpl(documentsApi, networkHandler);
            }
            case 4: {
                AccountApi accountApi = (AccountApi)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                // The RIB repository is built from the general AccountApi rather than a dedicated
                // API type.
                return new RibRepositoryImpl(accountApi, networkHandler);
            }
            default: {
                VoucherService voucherService = (VoucherService)this.serviceProvider.get();
                NetworkHandler networkHandler = (NetworkHandler)this.networkHandlerProvider.get();
                return new VouchersRepositoryImpl(voucherService, networkHandler);
            }
        }
    }
}
