/*
 * Exposes observable header, body, note and footer texts plus refund and disbursement visibility
 * flags, all filled by bindModel from a SelveRoModel. Strings from the model go through the
 * facade's fromHtml, except the title, which is set as plain text. init does nothing, so the texts
 * stay empty and both flags stay false until bindModel runs.
 */
package app.selvero;

import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import annotations.Injectable;

import app.additionalinfo.LoansNavigator;

import app.state2.StoreBase;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.loans.selvero.SelveRoModel;

import zu.h_2;

@Injectable(provide = false)
public final class SelveRoViewModel implements StoreBase, StoreBase.Initializable {
    public final AndroidFacade facade;
    public final ObservableField<Spanned> footerText;
    public final ObservableField<String> headerText;
    public final ObservableField<Spanned> noteText;
    public final LoansNavigator repository;
    public final ObservableBoolean refundVisible = new ObservableBoolean(false);
    public final ObservableBoolean disbursementVisible = new ObservableBoolean(false);
    public final ObservableField<Spanned> bodyText = new ObservableField<>();

    public SelveRoViewModel(LoansNavigator loansNavigator, AndroidFacade androidFacade) {
        h_2.f(androidFacade, "androidFacade");
        this.repository = loansNavigator;
        this.facade = androidFacade;
        this.headerText = new ObservableField<>();
        this.footerText = new ObservableField<>();
        this.noteText = new ObservableField<>();
    }

    @Override
    public final void init() {
    }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.loans_confirmation_title);
    }

    public final void bindModel(SelveRoModel selveRoModel) {
        h_2.f(selveRoModel, "model");
        // Branches on the enum position of the confirmation type. Position 0 shows the
        // disbursement part and sets the footer from the velocity amount, position 1 shows the
        // refund part, and any other value changes neither flag. The flags are only ever set to
        // true here, so binding a second model leaves the earlier flags and footer in place.
        int ordinal = selveRoModel.getConfirmationType().ordinal();
        AndroidFacade androidFacade = this.facade;
        if (ordinal == 0) {
            this.disbursementVisible.set(true);
            this.footerText.set(androidFacade.fromHtml(selveRoModel.getVelocityAmount()));
        } else if (ordinal == 1) {
            this.refundVisible.set(true);
        }
        // Header, body and note are set for every confirmation type.
        this.headerText.set(selveRoModel.getTitle());
        this.bodyText.set(androidFacade.fromHtml(selveRoModel.getTextOne()));
        ObservableField<Spanned> observableField = this.noteText;
        observableField.set(androidFacade.fromHtml(selveRoModel.getTextTwo()));
    }
}
