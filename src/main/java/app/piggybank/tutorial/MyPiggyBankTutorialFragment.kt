/*
 * A fragment that shows the piggy bank tutorial layout, has the piggy bank injector fill in its
 * view model, and then binds that model to the layout.
 */
package app.piggybank.tutorial

import app.base.fragment.BaseFragment2
import app.databinding2.TwoButtonBarBinding
import feature.mypiggybank.di.MyPiggyBankInjector
import fr.lordatix.R

class MyPiggyBankTutorialFragment : BaseFragment2<PiggyBankPresenter>() {
    override fun getLayoutId(): Int = R.layout.my_piggy_bank_tutorial_fragment

    override fun initViews() {
        getComponent<MyPiggyBankInjector>().injectViewModels(this)

        (binding as TwoButtonBarBinding).buttonModel = viewModel
    }
}
