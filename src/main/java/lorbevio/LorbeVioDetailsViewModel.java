/*
 * View model that holds the details use case and a string provider. It starts from a details view
 * state that is marked in progress and has empty texts. Its screen title is the title field, which
 * is empty until something assigns it.
 */
package lorbevio;

import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.cashback.GetLorbeVioDetailsUseCase;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ui.StringProvider;

import zu.h_2;

public final class LorbeVioDetailsViewModel extends BaseViewModel<LorbeVioDetailsViewState> {
    /**
     * Shared formatter for a two-digit day, the full month name and a four-digit year, in French.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMMM yyyy", Locale.FRANCE);
    public final GetLorbeVioDetailsUseCase LorbeVioDetailsUseCase;
    public final StringProvider resourceProvider;
    public String title;

    public LorbeVioDetailsViewModel(GetLorbeVioDetailsUseCase getLorbeVioDetails, StringProvider stringProvider) {
        // 32766 sets every mask bit except 1, so inProgress is the passed true. The texts and the
        // list start empty, and minimalAmountTextVisible is true.
        super(new LorbeVioDetailsViewState(true, 32766));
        h_2.f(stringProvider, "resourceProvider");
        this.LorbeVioDetailsUseCase = getLorbeVioDetails;
        this.resourceProvider = stringProvider;
        this.title = "";
    }

    @Override
    public final String getScreenTitle() {
        return this.title;
    }
}
