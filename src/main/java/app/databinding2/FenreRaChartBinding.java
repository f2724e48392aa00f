/*
 * Abstract data-binding base for a two-choice chart layout that keeps two buttons, two radio
 * buttons, two labels and a CustomPieChart handed in by a subclass. It adds a
 * SubcategoryIncomesPresenter slot that subclasses set and getViewModel returns, and gives
 * ViewDataBinding a local field count of nine.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.SubcategoryIncomesPresenter;
import fr.lordatix.feature.fenrera.view.widget.CustomPieChart;

public abstract class FenreRaChartBinding extends ViewDataBinding {

	/**
	 * Takes bindingComponent last but passes it first to the base constructor.
	 */
	public FenreRaChartBinding(View root, Button mFirstButton, Button mSecondButton, RadioButton mFirstRadio, RadioButton mSecondRadio, TextView mFirstLabel, TextView mSecondLabel, CustomPieChart mChart, Object bindingComponent) {
		super(bindingComponent, root, 9);
		this.mFirstButton = mFirstButton;
		this.mSecondButton = mSecondButton;
		this.mFirstRadio = mFirstRadio;
		this.mSecondRadio = mSecondRadio;
		this.mFirstLabel = mFirstLabel;
		this.mSecondLabel = mSecondLabel;
		this.mChart = mChart;
	}

	public SubcategoryIncomesPresenter mViewModel;
	/**
	 * Returns the field as stored, so it is null until something assigns mViewModel.
	 */
	public SubcategoryIncomesPresenter getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(SubcategoryIncomesPresenter vm);

	public final Button mFirstButton;
	public final Button mSecondButton;
	public final RadioButton mFirstRadio;
	public final RadioButton mSecondRadio;
	public final TextView mFirstLabel;
	public final TextView mSecondLabel;
	public final CustomPieChart mChart;
}
