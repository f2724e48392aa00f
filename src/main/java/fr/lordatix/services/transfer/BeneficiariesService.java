/*
 * Declares the Retrofit endpoints for managing address book contacts and their transfer templates,
 * plus listing the accounts available for transfers. Paths are relative, so Retrofit resolves them
 * against the base URL of the instance that implements this interface. Calls that create, update
 * or delete a contact or template return AuthContainerWithData, while the separate commit
 * endpoints take an AuthContainer body and return no data.
 */
package fr.lordatix.services.transfer;

import fr.lordatix.core.auth.AuthContainer;

import java.util.List;

import app.network.JsonCall;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BeneficiariesService {

    /**
     * Matches the {contactId} path placeholder used below; the annotations spell the name out
     * literally rather than referring to this constant.
     */
    String CONTACT_ID = "contactId";

    /**
     * Retrofit leaves the filter query parameter out of the URL when it is null.
     */
    @GET("addressBook")
    JsonCall<AddressBookContactListDataForBeneficiary> getAddressBook(@Query("filter") Integer filter);

    /**
     * Shares its path with commitAddressBook; only the HTTP verb, PUT here and POST there, tells
     * the two apart, and the same holds for the transferTemplates/commit pair.
     */
    @PUT("addressBook/commit")
    JsonCall<Void> updateAddressBook(@Body AuthContainer body);

    @POST("addressBook/commit")
    JsonCall<Void> commitAddressBook(@Body AuthContainer body);

    @POST("addressBook")
    JsonCall<AuthContainerWithData> createBeneficiaryContact(@Body BeneficiaryContactToSend body);

    /**
     * Retrofit URL-encodes the contact id before placing it in the path.
     */
    @GET("addressBook/{contactId}")
    JsonCall<BeneficiaryContact> getBeneficiaryContact(@Path("contactId") String id);

    @PUT("addressBook/{contactId}")
    JsonCall<AuthContainerWithData> updateBeneficiaryContact(@Path("contactId") String contactId, @Body BeneficiaryContact body);

    @DELETE("addressBook/{contactId}")
    JsonCall<AuthContainerWithData> deleteBeneficiaryContact(@Path("contactId") String id);

    @POST("addressBook/remove/commit")
    JsonCall<Void> removeAddressBookContact(@Body AuthContainer body);

    @GET("transfers/accounts")
    JsonCall<List<AccountDataForTransfer>> getAccounts();

    @POST("addressBook/{contactId}/transferTemplates")
    JsonCall<AuthContainerWithData> createTransferTemplate(@Path("contactId") String contactId, @Body ModifyTransferRequest body);

    @PUT("addressBook/{contactId}/transferTemplates/{transferId}")
    JsonCall<AuthContainerWithData> updateTransferTemplateForContact(@Path("contactId") String contactId, @Path("transferId") String transferId, @Body ModifyTransferRequest body);

    @PUT("transferTemplates/commit")
    JsonCall<Void> updateTransferTemplate(@Body AuthContainer body);

    @POST("transferTemplates/commit")
    JsonCall<Void> commitTransferTemplate(@Body AuthContainer body);

    @DELETE("transferTemplates/{transferId}")
    JsonCall<AuthContainerWithData> deleteTransferTemplate(@Path("transferId") String id);

    @POST("transferTemplates/remove/commit")
    JsonCall<Void> removeTransferTemplate(@Body AuthContainer body);

}
