/*
 * Prepares a transfer form received from the server and wraps it in a TransferFormWrapper. The
 * form must offer at least one source account. The Optional from u_2.g0 with AccountMatchPredicate
 * decides the sender account number stored on the form. For recipients outside the own-account and
 * phone channels, an account number that is not a valid IBAN is retried with a fixed country
 * prefix.
 */
package transfer.mapper;

import androidx.biometric.u_2;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import config.AppConfig;

import fr.lordatix.feature.transfer.datamodel.template.TransferChannel;
import fr.lordatix.services.transfer.TransferForm;

import app.transfer.AccountIdFunction;
import app.transfer.AccountMatchPredicate;
import app.transfer.TransferFormWrapper;

import java.util.List;

import app.helpers.IbanFormatter;

import com.google.common.base.Function;

public final class FormMapper implements Function {

	public FormMapper() {
	}

	@Override
	public Object apply(final Object from) {
		return toTransferRequest((TransferForm)from);
	}

	public static TransferFormWrapper toTransferRequest(final TransferForm form) {
		// getFormTypeParams must be non-null here, or this throws NullPointerException.
		List paramAccounts = form.getFormTypeParams().getAvailableFromAccounts();
		ImmutableList noAccounts = ImmutableList.of();
		// A null list falls back to an empty one, so a null list and an empty list both end in the
		// IllegalStateException below.
		if(paramAccounts == null) {
			if(noAccounts == null) {
				throw new NullPointerException("Both parameters are null");
			}
			paramAccounts = noAccounts;
		}
		if(paramAccounts.isEmpty()) {
			throw new IllegalStateException("null or empty list of avail src accounts returned from server");
		}
		// Reads the list from the form again rather than using paramAccounts.
		Optional srcAccountOpt = u_2.g0(form.getFormTypeParams().getAvailableFromAccounts(), new AccountMatchPredicate(form, 1));
		// The Optional is mapped through AccountIdFunction, so when it is absent the sender
		// account number becomes null.
		form.setSenderAccountNo((String)(srcAccountOpt.transform(new AccountIdFunction()).orNull()));
		if(!srcAccountOpt.isPresent()) {
			form.setSenderDisplayName(null);
		}
		if(form.getRecipientAccountNo() != null) {
			// Skipped when the form type name is the own or phone channel; when formTypeParams is
			// null the prefix logic still runs.
			if((form.getFormTypeParams() == null || !TransferChannel.OWN.channelName.equals(form.getFormTypeParams().getFormTypeName())) && (form.getFormTypeParams() == null || !TransferChannel.PHONE.channelName.equals(form.getFormTypeParams().getFormTypeName()))) {
				AppConfig config;
				AppConfig config2;
				AppConfig config3;
				config = AppConfig.getInstance();
				config.getClass();
				config2 = AppConfig.getInstance();
				config2.getClass();
				config3 = AppConfig.getInstance();
				config3.getClass();
				String recipientCanonicalIbanOrAccountNo = form.getRecipientAccountNo();
				// A bare account number is completed to an IBAN when the prefixed form is valid
				if(!IbanFormatter.isValidIban(recipientCanonicalIbanOrAccountNo)) {
					config = AppConfig.getInstance();
					config.getClass();
					String possibleIban = "SK";
					// For example, a number rejected by isValidIban becomes SK followed by that
					// number, and it is stored only if the longer string validates.
					recipientCanonicalIbanOrAccountNo = possibleIban.concat(recipientCanonicalIbanOrAccountNo);
					if(IbanFormatter.isValidIban(recipientCanonicalIbanOrAccountNo)) {
						form.setRecipientAccountNo(recipientCanonicalIbanOrAccountNo);
					}
				}
			}
		}
		return new TransferFormWrapper(form);
	}
}
