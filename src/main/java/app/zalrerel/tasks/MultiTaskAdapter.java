/*
 * Packs many unrelated callbacks into one class, and each interface method casts target to the
 * type it expects and acts on it. execute is the only method that reads kind. It either loads the
 * address book, runs a wrapped command with an auth-error mapping, loads recipient details, or
 * runs a command created by a CommandLoader. All the other methods ignore kind, so an instance
 * works only for the callbacks whose cast matches its target; any other method fails with a
 * ClassCastException. Both kind and target are fixed at construction.
 */
package app.zalrerel.tasks;

import android.content.SharedPreferences;
import android.util.Pair;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

import app.beneficiaries2.AddressBookContactHolder;
import app.beneficiaries2.BeneficiariesListItem;
import app.beneficiaries2.BeneficiariesListPresenter;
import app.loaders.CommandLoader;
import app.threedsecure.ui.NewTransactionPresenter;
import app.transfer.recipients.AuthErrorEvent;
import app.transfer.state.TransferPresenter;
import items.TemplateData;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction;
import fr.lordatix.feature.zalrerel.model.internal.SdkResponseChecker;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;
import fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel;
import fr.lordatix.feature.transfer.beneficiaries.edit.IbanItemViewModel;
import fr.lordatix.feature.transfer.beneficiaries.model.BeneficiarySectioner;
import fr.lordatix.feature.transfer.datamodel.template.OwnTransferTemplate;

import io.piano.analytics.PianoAnalytics;
import io.piano.analytics.PianoAnalyticsUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback implementation; {@link #kind} selects the behaviour of {@link #execute()}.
 */
public final class MultiTaskAdapter implements
        SdkResponseChecker.SdkCall,
        java.util.function.Function<Object, Object>,
        k2.b_2,
        me.tatarka.bindingcollectionadapter2.OnItemBind,
        Command,
        app.toast.CredentialsListener,
        SegmentedButtonGroup.b_2,
        io.piano.analytics.h_2.a_2 {

    /**
     * Picks the branch in execute: 4, 5 and 8 have their own cases, and any other value falls to
     * the CommandLoader branch.
     */
    public final int kind;

    /**
     * The single object every callback casts to its own expected type.
     */
    public final Object target;

    public MultiTaskAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() throws Exception {
        int currentKind = this.kind;
        Object target = this.target;
        switch (currentKind) {
            case 4: {
                BeneficiariesListPresenter beneficiariesListPresenter = (BeneficiariesListPresenter) target;
                // Fetches the address book synchronously through the presenter's service, with
                // ZERO_INDEX as the argument, and wraps the result in a holder.
                return new AddressBookContactHolder(beneficiariesListPresenter.service.getAddressBook(BeneficiariesListPresenter.ZERO_INDEX).execute());
            }
            case 5: {
                Command command = (Command) target;
                Integer integerValue = BeneficiariesListPresenter.ZERO_INDEX;
                try {
                    return command.execute();
                } catch (ServiceException exception) {
                    // A ServiceException titled "ErrorCodeAuth", compared ignoring case, comes
                    // back as an AuthErrorEvent (posted as the result, so the signing screen asks
                    // for the PIN again) instead of an exception; any other ServiceException, and
                    // any other exception, propagates unchanged.
                    if (!"ErrorCodeAuth".equalsIgnoreCase(exception.getTitle())) {
                        throw exception;
                    }
                    return new AuthErrorEvent();
                }
            }
            case 8: {
                TransferPresenter transferPresenter = (TransferPresenter) target;
                // Loads details for the recipient held in the presenter's state, so that state
                // must already hold a recipient when this runs.
                return transferPresenter.formatter.loadDetails(transferPresenter.state.recipient);
            }
            default: {
                CommandLoader commandLoader = (CommandLoader) target;
                zu.h_2.f(commandLoader, "this$0");
                // Each call asks the loader's factory for a new command and runs it at once, so no
                // command is reused between calls.
                return commandLoader.commandFactory.create().execute();
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        TemplateData templateSelection = (TemplateData) this.target;
        // A template matches when its id equals the selected entry's account number; the tested
        // template's id is dereferenced, so a template with a null id throws.
        return ((OwnTransferTemplate) obj).templateId.equals(templateSelection.accountNumber);
    }

    @Override
    public final void b(SharedPreferences sharedPreferences, SharedPreferences.Editor editor, io.piano.analytics.l_2 privacyGroup) throws ParseException {
        // Works out the days since the last recorded launch and stores them under
        // PADaysSinceLastUse for the lifecycle privacy feature.
        io.piano.analytics.h_2 lifecycleStep = (io.piano.analytics.h_2) this.target;
        lifecycleStep.getClass();
        String lastLaunchDate = sharedPreferences.getString("PALastLaunchDate", "");
        // Nothing is written when PianoAnalyticsUtils.f returns true for the stored text or when
        // parsing yields null; a parse failure escapes as ParseException.
        if (!PianoAnalyticsUtils.f(lastLaunchDate)) {
            Date parse = lifecycleStep.a.parse(lastLaunchDate);
            if (parse != null) {
                long time = parse.getTime();
                // The gap is taken as an absolute value, so a stored date later than
                // PianoAnalyticsUtils.a() still counts as positive days. TimeUnit truncates, so 36
                // hours becomes 1 day.
                privacyGroup.s(editor, PianoAnalytics.PrivacyStorageFeature.LIFECYCLE,
                        new Pair<>("PADaysSinceLastUse",
                        (int) TimeUnit.DAYS.convert(Math.abs(PianoAnalyticsUtils.a() - time), TimeUnit.MILLISECONDS)));
            }
        }
    }

    @Override
    public final SdkCommonResponse call() {
        ThreeDSecureWrapperImpl threeDSecureWrapper = (ThreeDSecureWrapperImpl) this.target;
        zu.h_2.f(threeDSecureWrapper, "this$0");
        // Returns the response of the SDK refresh as this SdkCall's result.
        return threeDSecureWrapper.getWrapper().refreshSdk();
    }

    @Override
    public final void onItemBind(me.tatarka.bindingcollectionadapter2.ItemBinding binding, int position, Object rawItem) {
        BeneficiaryEditViewModel viewModel = (BeneficiaryEditViewModel) this.target;
        IbanItemViewModel item = (IbanItemViewModel) rawItem;
        viewModel.getClass();
        Object itemState = item.state.get();
        IbanItemViewModel.IbanItemState viewState = IbanItemViewModel.IbanItemState.VIEW;
        // This first choice is overwritten by binding.set in both branches below, so only those
        // later calls decide the layout.
        int layoutRes = itemState == viewState ? R.layout.beneficiaries_edit_iban_item : R.layout.beneficiaries_edit_iban_item_read_only;
        binding.set(BR.item, layoutRes);
        // An item in VIEW state gets the read-only layout, with extras 22, 18 and 21 bound to an
        // ActionHandler, a CashbackEventConsumer and viewModel.notSummary. Any other state gets
        // the editable layout with a single listener extra.
        if (itemState == viewState) {
            binding.set(BR.item, R.layout.beneficiaries_edit_iban_item_read_only);
            binding.bindExtra(22, new app.documents2.ActionHandler(7, viewModel));
            binding.bindExtra(18, new app.cashback.ui.CashbackEventConsumer(4, viewModel));
            binding.bindExtra(21, viewModel.notSummary);
            return;
        }
        binding.set(BR.item, R.layout.beneficiaries_edit_iban_item);
        binding.bindExtra(BR.listener, new androidx.activity.b_2(12, viewModel));
    }

    @Override
    public final Object apply(Object obj) {
        BeneficiarySectioner beneficiarySectioner = (BeneficiarySectioner) this.target;
        // The section key is the item's first character in upper case, using the default locale; a
        // name "anna" gives "A", and an empty name throws StringIndexOutOfBoundsException.
        return Character.toString(((BeneficiariesListItem) obj).name.charAt(0)).toUpperCase();
    }

    /**
     * The standing order form's transfer type buttons: position 1 (a standing order) shows the
     * frequency section, and the form's fonts follow the selection.
     */
    @Override
    public final void onPositionChanged(int position) {
        app.standingorder.form.StandingOrderFormViewModel formViewModel = (app.standingorder.form.StandingOrderFormViewModel) this.target;
        formViewModel.applyFontStyle(position);
        formViewModel.fontStyleIndex.set(position);
        formViewModel.frequencyForm.showFrequency.set(position == 1);
    }

    @Override
    public final void run() {
        NewTransactionPresenter presenter = (NewTransactionPresenter) this.target;
        zu.h_2.f(presenter, "this$0");
        ThreeDSecureTransaction threeDSecureTransaction = presenter.threeDSecureTransaction;
        // The presenter must already hold a transaction; otherwise h_2.l is called and the throw
        // of null raises a NullPointerException.
        if (threeDSecureTransaction == null) {
            zu.h_2.l("threeDSecureTransaction");
            throw null;
        }
        GardaZaServiceCaller gardaZaServiceCaller = presenter.gardaZaServiceCaller;
        gardaZaServiceCaller.getClass();
        // The transaction goes to the caller's command executor wrapped in an ActionExecutor of
        // kind 11, so the work runs wherever that executor schedules it rather than inside run.
        gardaZaServiceCaller.getCommandExecutor().execute(new app.dataflow.ActionExecutor(11, gardaZaServiceCaller, threeDSecureTransaction));
    }

}
