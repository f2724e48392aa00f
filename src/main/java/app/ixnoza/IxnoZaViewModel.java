/*
 * View model that starts from a state with no work in progress and reports help_hub_title_text as
 * its error string resource.
 */
package app.ixnoza;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

public final class IxnoZaViewModel extends BaseViewModel<IxnoZaViewState> {

	public IxnoZaViewModel() {
		super(new IxnoZaViewState(false));
	}

	@Override
	public final Integer getErrorRes() {
		return Integer.valueOf(R.string.help_hub_title_text);
	}
}
