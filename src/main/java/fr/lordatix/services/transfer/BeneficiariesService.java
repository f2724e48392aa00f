package fr.lordatix.services.transfer;

import fr.lordatix.core.auth.AuthContainer;

import java.util.List;

import app.network.a_2;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoint definitions; every path is relative to the client's base URL.
 */
public interface BeneficiariesService {

    /**
     * Matches the contactId path placeholder by value only. The annotations below use the literal,
     * so changing this constant moves no path.
     */
    String CONTACT_ID = "contactId";

    /**
     * A null filter leaves the query parameter out of the request.
     */
    @GET("addressBook")
    a_2<AddressBookContactListDataForBeneficiary> getAddressBook(@Query("filter") Integer filter);

    /**
     * Same path as commitAddressBook; only the HTTP method, PUT or POST, tells the two apart.
     */
    @PUT("addressBook/commit")
    a_2<Void> updateAddressBook(@Body AuthContainer body);

    @POST("addressBook/commit")
    a_2<Void> commitAddressBook(@Body AuthContainer body);

    @POST("addressBook")
    a_2<AuthContainerWithData> createBeneficiaryContact(@Body BeneficiaryContactToSend body);

    @GET("addressBook/{contactId}")
    a_2<BeneficiaryContact> getBeneficiaryContact(@Path("contactId") String id);

    @PUT("addressBook/{contactId}")
    a_2<AuthContainerWithData> updateBeneficiaryContact(@Path("contactId") String contactId, @Body BeneficiaryContact body);

    @DELETE("addressBook/{contactId}")
    a_2<AuthContainerWithData> deleteBeneficiaryContact(@Path("contactId") String id);

    @POST("addressBook/remove/commit")
    a_2<Void> removeAddressBookContact(@Body AuthContainer body);

    @GET("transfers/accounts")
    a_2<List<AccountDataForTransfer>> getAccounts();

    /**
     * Templates are created and updated under a contact, but deleting and committing them use
     * paths without the contact id.
     */
    @POST("addressBook/{contactId}/transferTemplates")
    a_2<AuthContainerWithData> createTransferTemplate(@Path("contactId") String contactId, @Body ModifyTransferRequest body);

    @PUT("addressBook/{contactId}/transferTemplates/{transferId}")
    a_2<AuthContainerWithData> updateTransferTemplateForContact(@Path("contactId") String contactId, @Path("transferId") String transferId, @Body ModifyTransferRequest body);

    @PUT("transferTemplates/commit")
    a_2<Void> updateTransferTemplate(@Body AuthContainer body);

    @POST("transferTemplates/commit")
    a_2<Void> commitTransferTemplate(@Body AuthContainer body);

    @DELETE("transferTemplates/{transferId}")
    a_2<AuthContainerWithData> deleteTransferTemplate(@Path("transferId") String id);

    @POST("transferTemplates/remove/commit")
    a_2<Void> removeTransferTemplate(@Body AuthContainer body);

}
