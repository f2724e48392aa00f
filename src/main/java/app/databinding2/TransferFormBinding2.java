/*
 * Binds a transfer form (amount widget, account spinner, two labels, date picker and note field)
 * to a transfer view model, an amount model and a state model, and writes user edits back. Setters
 * and observable callbacks each OR one bit into pendingFlags and request a rebind. executeBindings
 * swaps the flags out, reads only the values whose bits are set, registers each observable under a
 * fixed slot, then pushes the values into the views. Four inverse listeners copy view edits into
 * the matching observables, which flag their own bits for the next pass. Submit dispatches an
 * action only when the form validator reports the form valid.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.dataflow.ActionDispatcher;
import app.transfer.state.TransferPresenter;
import app.validation.FormValidator;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import config.AppConfig;
import app.imageloader.ComparatorUtils;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.view.widget.DateView;
import fr.lordatix.core.view.widget.HidingKeyboardButton;
import fr.lordatix.feature.transfer.model.item.TransferType;
import app.binding.EditTextFilters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import ownaccount.TransferOwnAccountViewModel;
import validation.PathValidator;

import java.math.BigDecimal;
import java.util.Date;

public final class TransferFormBinding2 extends TransferAmountBinding3 {
	/**
	 * Tells mapBindings to place the view with this id into slot 8 of its nine-slot array.
	 */
	public static final SparseIntArray viewIdIndex = new SparseIntArray();
	/**
	 * Created on the first bind that has a transfer model and reused afterwards; only its
	 * viewModel field is refreshed.
	 */
	public TransferClickListener clickListener;
	/**
	 * Each inverse listener copies one view's value back into a transfer-model observable. They
	 * are attached only on a pass where bit 0x8000 is set.
	 */
	public final InverseBindingListener amountWatcher;
	public final InverseBindingListener selectionWatcher;
	public final InverseBindingListener dateWatcher;
	public final InverseBindingListener textWatcher;
	/**
	 * Bits 0x1 to 0x800 match observable slots 0 to 11 in registration order: currency,
	 * spinnerBackground, startDate, spinnerVisible, title, executionDate, description, endDate,
	 * comment, amount, accounts, selectedAccountIndex. Then 0x1000 is the amount model, 0x2000 the
	 * state model, 0x4000 the transfer model and 0x8000 a full invalidate. The initial -1 is
	 * replaced by 0x8000 in the constructor.
	 */
	public long pendingFlags = -1L;
	public final TextView titleView, hintView;
	public final DateView dateView;

	static {
		viewIdIndex.put(R.id.linearLayoutTransferDomesticMain, 8);
	}

	@Override
	public final void executeBindings() {
		long flags;
		// Swapping the flags to zero under the lock keeps any change that arrives mid-pass for the
		// next pass.
		synchronized (this) {
			flags = pendingFlags;
			pendingFlags = 0L;
		}
		final PathValidator amountModel = this.amountModel;
		final AppConfig stateModel = this.stateModel;
		final TransferOwnAccountViewModel transferModel = this.transferModel;
		// 0xD000 is full invalidate, transfer model or amount model, because the note validator
		// binding uses both models.
		final long validatorFlags = flags & 0xD000L;
		// 0xA000 is full invalidate or state model, since only the note pattern depends on the
		// state model.
		final long patternFlags = flags & 0xA000L;

		String notePattern;
		// The pattern is constant, so a non-null state model is the only condition for passing it.
		// A null state model passes null to the filter adapter.
		if (patternFlags != 0L && stateModel != null) {
			stateModel.getClass();
			// Characters accepted in the note field
			notePattern = "^[0-9a-zA-Z '()+,-.:?/\u00e0\u00e2\u00e4\u00e7\u00e9\u00e8\u00ea\u00eb\u00ee\u00ef\u00f4\u0153\u00f9\u00fb\u00fc\u00ff\u00c0\u00c2\u00c4\u00c7\u00c9\u00c8\u00ca\u00cb\u00ce\u00cf\u00d4\u0152\u00d9\u00db\u00dc\u0178]*$";
		} else {
			notePattern = null;
		}
		// 0xC400 is full invalidate, transfer model or the accounts list's own bit, so a list
		// change rebinds the spinner adapter.
		final long itemsFlags = flags & 0xC400L;
		// The item layout is needed only when the adapter is rebound; otherwise it is 0 and
		// unused.
		final int spinnerItemLayout = itemsFlags != 0L ? R.layout.transfer_spinner_item : 0;

		String currency;
		BigDecimal amount;
		Date minDate;
		FormValidator formValidator;
		ObservableArrayList titles;
		int selectedPosition;
		Date maxDate;
		TransferClickListener submitListener;
		String note;
		boolean spinnerEnabled;
		int spinnerBackground;
		BigDecimal minAmount;
		String recurrenceLabel;
		Date executionDate;
		String fileReference;
		ItemBinding titleItems;
		// 0xDFFF covers every bit except the state model's 0x2000, so a change to the state model
		// alone skips all reads. The defaults in the else branch never reach a view, because every
		// later write is gated by a mask inside 0xDFFF except the pattern filter, which is
		// computed above.
		if ((flags & 0xDFFFL) != 0L) {
			// Each observable follows the same shape. Its mask is full, transfer model and its own
			// bit, for example 0xC001 for currency. It is registered under its slot even when
			// null, which unregisters the previous one, and then read or defaulted.
			if ((flags & 0xC001L) != 0L) {
				ObservableString currencyObservableString = null;
				if (transferModel != null) {
					currencyObservableString = transferModel.currency;
				}
				this.updateRegistration(0, currencyObservableString);
				if (currencyObservableString != null) {
					currency = currencyObservableString.get();
				} else {
					currency = null;
				}
			} else {
				currency = null;
			}
			if ((flags & 0xC002L) != 0L) {
				ObservableInt spinnerBg = null;
				if (transferModel != null) {
					spinnerBg = transferModel.spinnerBackground;
				}
				this.updateRegistration(1, spinnerBg);
				if (spinnerBg != null) {
					spinnerBackground = spinnerBg.get();
				} else {
					spinnerBackground = 0;
				}
			} else {
				spinnerBackground = 0;
			}
			if ((flags & 0xC004L) != 0L) {
				ObservableField<Date> minDateObs = null;
				if (transferModel != null) {
					minDateObs = transferModel.startDate;
				}
				this.updateRegistration(2, minDateObs);
				if (minDateObs != null) {
					minDate = minDateObs.get();
				} else {
					minDate = null;
				}
			} else {
				minDate = null;
			}
			if ((flags & 0xC008L) != 0L) {
				ObservableBoolean spinnerEnable = null;
				if (transferModel != null) {
					spinnerEnable = transferModel.spinnerVisible;
				}
				this.updateRegistration(3, spinnerEnable);
				if (spinnerEnable != null) {
					spinnerEnabled = spinnerEnable.get();
				} else {
					spinnerEnabled = false;
				}
			} else {
				spinnerEnabled = false;
			}
			if ((flags & 0xC010L) != 0L) {
				ObservableString fileRefObs = null;
				if (transferModel != null) {
					fileRefObs = transferModel.title;
				}
				this.updateRegistration(4, fileRefObs);
				if (fileRefObs != null) {
					fileReference = fileRefObs.get();
				} else {
					fileReference = null;
				}
			} else {
				fileReference = null;
			}
			if ((flags & 0xC020L) != 0L) {
				ObservableField<Date> dateObs = null;
				if (transferModel != null) {
					dateObs = transferModel.executionDate;
				}
				this.updateRegistration(5, dateObs);
				if (dateObs != null) {
					executionDate = dateObs.get();
				} else {
					executionDate = null;
				}
			} else {
				executionDate = null;
			}
			if ((flags & 0xC040L) != 0L) {
				ObservableString noteObs = null;
				if (transferModel != null) {
					noteObs = transferModel.description;
				}
				this.updateRegistration(6, noteObs);
				if (noteObs != null) {
					note = noteObs.get();
				} else {
					note = null;
				}
			} else {
				note = null;
			}
			if ((flags & 0xC080L) != 0L) {
				ObservableField<Date> maxDateObs = null;
				if (transferModel != null) {
					maxDateObs = transferModel.endDate;
				}
				this.updateRegistration(7, maxDateObs);
				if (maxDateObs != null) {
					maxDate = maxDateObs.get();
				} else {
					maxDate = null;
				}
			} else {
				maxDate = null;
			}
			// The validator is read straight from the model without registration, so only a model
			// bit or a full invalidate refreshes it.
			if (validatorFlags != 0L && transferModel != null) {
				formValidator = transferModel.state;
			} else {
				formValidator = null;
			}
			if ((flags & 0xC100L) != 0L) {
				ObservableString recurrenceObs = null;
				if (transferModel != null) {
					recurrenceObs = transferModel.comment;
				}
				this.updateRegistration(8, recurrenceObs);
				if (recurrenceObs != null) {
					recurrenceLabel = recurrenceObs.get();
				} else {
					recurrenceLabel = null;
				}
			} else {
				recurrenceLabel = null;
			}
			// The accounts list is registered in slot 10, so list changes set 0x400.
			// spinnerItemBinding is read alongside it but is not observed.
			if (itemsFlags != 0L) {
				if (transferModel != null) {
					titleItems = transferModel.spinnerItemBinding;
					titles = transferModel.accounts;
				} else {
					titles = null;
					titleItems = null;
				}
				this.updateRegistration(10, titles);
			} else {
				titles = null;
				titleItems = null;
			}
			// The minimum amount and the click listener change only with the transfer model or a
			// full invalidate, never with a single field's bit.
			if ((flags & 0xC000L) != 0L && transferModel != null) {
				minAmount = TransferType.MINIMUM_TRANSFER_AMOUNT;
				submitListener = this.clickListener;
				if (submitListener == null) {
					submitListener = new TransferClickListener();
					this.clickListener = submitListener;
				}
				submitListener.viewModel = transferModel;
			} else {
				submitListener = null;
				minAmount = null;
			}
			if ((flags & 0xC200L) != 0L) {
				ObservableField<BigDecimal> amountObs = null;
				if (transferModel != null) {
					amountObs = transferModel.amount;
				}
				this.updateRegistration(9, amountObs);
				if (amountObs != null) {
					amount = amountObs.get();
				} else {
					amount = null;
				}
			} else {
				amount = null;
			}
			if ((flags & 0xC800L) != 0L) {
				ObservableInt positionObs = null;
				if (transferModel != null) {
					positionObs = transferModel.selectedAccountIndex;
				}
				this.updateRegistration(11, positionObs);
				if (positionObs != null) {
					selectedPosition = positionObs.get();
				} else {
					selectedPosition = 0;
				}
			} else {
				selectedPosition = 0;
			}
		} else {
			titleItems = null;
			amount = null;
			submitListener = null;
			spinnerBackground = 0;
			titles = null;
			fileReference = null;
			spinnerEnabled = false;
			minAmount = null;
			formValidator = null;
			currency = null;
			selectedPosition = 0;
			note = null;
			maxDate = null;
			executionDate = null;
			recurrenceLabel = null;
			minDate = null;
		}
		// Each view write runs only when a bit it depends on is set. For example, a change to slot
		// 9 alone (0x200) updates the amount view and nothing else.
		if ((flags & 0xC200L) != 0L) {
			TransferAmountView.bindAmount(this.amountView, amount);
		}
		// Only a full invalidate attaches these listeners, so swapping the transfer model does not
		// re-attach them.
		if ((flags & 0x8000L) != 0L) {
			TransferAmountView.bindTextChanges(this.amountView, this.amountWatcher);
			AdapterViewBindingAdapter.setOnItemSelectedListener(this.categorySpinner, null, null, this.selectionWatcher);
			DateView.setDateValueListener(this.dateView, this.dateWatcher);
			TextViewBindingAdapter.setTextWatcher(this.noteField, null, null, null, this.textWatcher);
		}
		if ((flags & 0xC001L) != 0L) {
			this.amountView.setCurrency(currency);
		}
		if ((flags & 0xC000L) != 0L) {
			this.amountView.setFormValidator(formValidator);
			this.amountView.setMinAmount(minAmount);
			this.submitButton.setOnClickListener(submitListener);
		}
		if ((flags & 0xC002L) != 0L) {
			this.categorySpinner.setBackgroundResource(spinnerBackground);
		}
		if ((flags & 0xC008L) != 0L) {
			// Both clickable and enabled follow spinnerVisible, and both become false when there
			// is no model.
			this.categorySpinner.setClickable(spinnerEnabled);
			this.categorySpinner.setEnabled(spinnerEnabled);
		}
		if ((flags & 0xC800L) != 0L) {
			AdapterViewBindingAdapter.setSelectedItemPosition(this.categorySpinner, selectedPosition);
		}
		// Receives the item binding, the accounts list and the item layout resolved above, all
		// null or 0 when there is no transfer model.
		if (itemsFlags != 0L) {
			BindingCollectionAdapters.setAdapter(this.categorySpinner, titleItems, null, titles, null, spinnerItemLayout, null, null);
		}
		if ((flags & 0xC010L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, fileReference);
		}
		if ((flags & 0xC100L) != 0L) {
			TextViewBindingAdapter.setText(this.hintView, recurrenceLabel);
		}
		if ((flags & 0xC020L) != 0L) {
			DateView.setDateIfValid(this.dateView, executionDate);
		}
		if ((flags & 0xC080L) != 0L) {
			this.dateView.setMaxDate(maxDate);
		}
		if ((flags & 0xC004L) != 0L) {
			this.dateView.setMinDate(minDate);
		}
		if ((flags & 0xC040L) != 0L) {
			TextViewBindingAdapter.setText(this.noteField, note);
		}
		if (patternFlags != 0L) {
			EditTextFilters.setAllowedPattern(this.noteField, notePattern);
		}
		// Rebound when either model changes, because the validator comes from the transfer model
		// and the third argument is the amount model.
		if (validatorFlags != 0L) {
			ComparatorUtils.bindValidator(this.noteField, formValidator, amountModel);
		}
	}

	public TransferFormBinding2(final View view, final DataBindingComponent bindingComponent) {
		// Nine slots are mapped; viewIdIndex fills slot 8 by id, and this class keeps no field for
		// it.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndex));
	}

	private TransferFormBinding2(final View view, final DataBindingComponent bindingComponent,
			final Object[] localBindings) {
		// Slots 0, 4, 7, 1 and 6 go to the superclass as scroll view, amount view, button, spinner
		// and edit text by type. Slots 2, 3 and 5 are kept here.
		super(bindingComponent, view, (ScrollView) localBindings[0], (TransferAmountView) localBindings[4],
				(HidingKeyboardButton) localBindings[7], (Spinner) localBindings[1],
				(EditText) localBindings[6]);
		// Reads the amount view's current value into the model's amount field and does nothing
		// without a model or field. The set fires slot 9's registration, which flags 0x200 for the
		// next pass.
		this.amountWatcher = new InverseBindingListener() {
			@Override
			public final void onChange() {
				final BigDecimal amount = TransferAmountView.getAmount(TransferFormBinding2.this.amountView);
				final TransferOwnAccountViewModel viewModel = TransferFormBinding2.this.transferModel;
				if (viewModel != null) {
					final ObservableField<BigDecimal> field = viewModel.amount;
					if (field != null) {
						field.set(amount);
					}
				}
			}
		};
		// Writes the spinner's selected position into selectedAccountIndex, under the same null rules.
		this.selectionWatcher = new InverseBindingListener() {
			@Override
			public final void onChange() {
				final int selectedItemPosition = TransferFormBinding2.this.categorySpinner.getSelectedItemPosition();
				final TransferOwnAccountViewModel viewModel = TransferFormBinding2.this.transferModel;
				if (viewModel != null) {
					final ObservableInt position = viewModel.selectedAccountIndex;
					if (position != null) {
						position.set(selectedItemPosition);
					}
				}
			}
		};
		// Stores the date view's value, obtained through getDateOrNow, into executionDate. The
		// change comes back through slot 5 as bit 0x20.
		this.dateWatcher = new InverseBindingListener() {
			@Override
			public final void onChange() {
				final Date date = DateView.getDateOrNow(TransferFormBinding2.this.dateView);
				final TransferOwnAccountViewModel viewModel = TransferFormBinding2.this.transferModel;
				if (viewModel != null) {
					final ObservableField<Date> field = viewModel.executionDate;
					if (field != null) {
						field.set(date);
					}
				}
			}
		};
		// Copies the note field's text into description. The change flags 0x40, so the next pass
		// passes the same text back through setText.
		this.textWatcher = new InverseBindingListener() {
			@Override
			public final void onChange() {
				final String value = TextViewBindingAdapter.getTextString(TransferFormBinding2.this.noteField);
				final TransferOwnAccountViewModel viewModel = TransferFormBinding2.this.transferModel;
				if (viewModel != null) {
					final ObservableString field = viewModel.description;
					if (field != null) {
						field.set(value);
					}
				}
			}
		};
		// Clears the binding tags that mapBindings used to locate these views.
		this.scrollView.setTag(null);
		this.amountView.setTag(null);
		this.submitButton.setTag(null);
		this.categorySpinner.setTag(null);
		this.titleView = (TextView) localBindings[2];
		this.titleView.setTag(null);
		this.hintView = (TextView) localBindings[3];
		this.hintView.setTag(null);
		this.dateView = (DateView) localBindings[5];
		this.dateView.setTag(null);
		this.noteField.setTag(null);
		this.setRootTag(view);
		// Schedules the first pass with 0x8000, which reads every value and attaches the inverse
		// listeners.
		this.invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return pendingFlags != 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int dataFieldsIndex, final Object observable, final int dataFieldId) {
		// Slot i maps to bit 1 << i for the whole-object change id 0. For example, slot 9 (amount)
		// sets 0x200, which the amount write checks through 0xC200. Any other id or slot returns
		// false, so no rebind is requested.
		boolean result = true;
		switch (dataFieldsIndex) {
			case 0:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 1L;
					}
				} else {
					result = false;
				}
				return result;

			case 1:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 2L;
					}
				} else {
					result = false;
				}
				return result;

			case 2:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 4L;
					}
				} else {
					result = false;
				}
				return result;

			case 3:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 8L;
					}
				} else {
					result = false;
				}
				return result;

			case 4:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 0x10L;
					}
				} else {
					result = false;
				}
				return result;

			case 5:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 0x20L;
					}
				} else {
					result = false;
				}
				return result;

			case 6:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 0x40L;
					}
				} else {
					result = false;
				}
				return result;

			case 7:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 0x80L;
					}
				} else {
					result = false;
				}
				return result;

			case 8:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 0x100L;
					}
				} else {
					result = false;
				}
				return result;

			case 9:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 0x200L;
					}
				} else {
					result = false;
				}
				return result;

			case 10:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 0x400L;
					}
				} else {
					result = false;
				}
				return result;

			case 11:
				if (dataFieldId == 0) {
					synchronized (this) {
						pendingFlags |= 0x800L;
					}
				} else {
					result = false;
				}
				return result;

			default:
				return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces rather than ORs the flags. 0x8000 lies in every mask in executeBindings, so
			// all reads and writes run anyway, and it alone attaches the inverse listeners.
			pendingFlags = 32768L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object value) {
		boolean result;
		result = true;
		// Three variable ids are accepted. Any other returns false, so the caller can tell the
		// variable is not part of this layout.
		if (44 == variableId) {
			this.setAmountModel((PathValidator) value);
		} else if (4 == variableId) {
			this.setStateModel((AppConfig) value);
		} else if (52 == variableId) {
			this.setTransferModel((TransferOwnAccountViewModel) value);
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public void setStateModel(final AppConfig stateModel) {
		this.stateModel = stateModel;
		synchronized (this) {
			// Bit 0x2000 reaches only the note pattern filter, through 0xA000.
			pendingFlags |= (long) 8192;
		}
		this.notifyPropertyChanged(4);
		this.requestRebind();
	}

	@Override
	public void setAmountModel(final PathValidator amountModel) {
		this.amountModel = amountModel;
		synchronized (this) {
			// Bit 0x1000 reaches only the validator binding, through 0xD000.
			pendingFlags |= (long) 4096;
		}
		this.notifyPropertyChanged(44);
		this.requestRebind();
	}

	@Override
	public void setTransferModel(final TransferOwnAccountViewModel transferModel) {
		this.transferModel = transferModel;
		synchronized (this) {
			// Bit 0x4000 is in every transfer-model mask, so every model field is re-read and
			// re-registered on the next pass.
			pendingFlags |= (long) 16384;
		}
		this.notifyPropertyChanged(52);
		this.requestRebind();
	}

	public static final class TransferClickListener implements View.OnClickListener {
		public TransferOwnAccountViewModel viewModel;

		@Override
		public final void onClick(final View v) {
			final TransferOwnAccountViewModel viewModel = this.viewModel;
			// While the validator reports the form invalid, the click does nothing. Otherwise a
			// new dispatcher is handed to the presenter's executor.
			if (viewModel.state.isFormValid()) {
				final TransferPresenter presenter = viewModel.interactor;
				presenter.executor.execute(new ActionDispatcher(12, presenter, null));
			}
		}
	}
}
