/*
 * Guava function whose mode picks what a transfer form becomes: mode 0 builds a
 * TransferOptionsInput from it, and any other mode wraps it in a TransferChannelResolver.
 */
package transfer.mapper;

import fr.lordatix.services.transfer.TransferForm;
import fr.lordatix.services.transfer.TransferOptionsInput;

import app.transfer.TransferChannelResolver;

import java.util.Calendar;

import com.google.common.base.Function;

public final class OptionsMapper implements Function {
	public final int mode;

	public OptionsMapper(int mode) {
		this.mode = mode;
	}

	@Override
	public final Object apply(final Object from) {
		switch(mode) {
			case 0:
				return toOptionsInput((TransferForm)from);
			default:
				return new TransferChannelResolver((TransferForm)from);
		}
	}

	public static TransferOptionsInput toOptionsInput(final TransferForm from) {
				TransferOptionsInput source = new TransferOptionsInput();
				source.setAmount(from.getAmount());
				source.setCurrency(from.getCurrency());
				// A missing transfer date falls back to the current time at the moment of mapping.
				source.setDate(from.getTransferDate() != null ? from.getTransferDate() : Calendar.getInstance().getTime());
				source.setFromAccount(from.getSenderAccountNo());
				source.setToAccount(from.getRecipientAccountNo());
				return source;
	}
}
