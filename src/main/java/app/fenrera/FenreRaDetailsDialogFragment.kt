/*
 * Shows the details of one FenreRaDetailsModel, which reaches the fragment through its arguments.
 * Factory.newInstance stores the model as a Serializable under details_key. onCreateView inflates
 * the binding. onViewCreated injects the presenter, binds it to the layout, registers this
 * fragment as its view and then hands it the model. The key string must stay the same in
 * newInstance and onViewCreated.
 */
package app.fenrera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dialog.BaseComponentFragment
import app.databinding2.DetailRowsBinding
import app.fenrera.di.FenreRaComponent
import app.welleren.FenreRaDetailsPresenter
import fr.lordatix.R
import fr.lordatix.feature.fenrera.model.FenreRaDetailsModel
import javax.inject.Inject
import app.history.HistoryViewModel

class FenreRaDetailsDialogFragment: BaseComponentFragment<FenreRaComponent>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModel: FenreRaDetailsPresenter
    /**
     * Assigned in onCreateView; any read before that throws, as with every lateinit property.
     */
    lateinit var binding : DetailRowsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.history_analysis_details_dialog, container,
            false
        ) as DetailRowsBinding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (component as FenreRaComponent).injectHeader(this)
        binding.detailModel = viewModel
        viewModel.setView(this)

        // requireArguments throws if the fragment was built without arguments, so create it
        // through Factory.newInstance. A missing or wrongly typed value under the key fails the
        // cast below.
        requireArguments().getSerializable("details_key").also {
            viewModel.bindModel(it as FenreRaDetailsModel)
        }
    }

    fun setFilterState(historyViewModel: HistoryViewModel) {
        // The value is not kept by this dialog.
    }

    object Factory {
        @JvmStatic
        fun newInstance(model: FenreRaDetailsModel): FenreRaDetailsDialogFragment {
            return FenreRaDetailsDialogFragment().apply {
                arguments = Bundle().also { it.putSerializable("details_key", model) }
            }
        }
    }
}
