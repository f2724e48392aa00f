/*
 * Abstract binding for a card info row that holds nine views, seven text views and two images,
 * plus two handler slots whose setters a subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import crowdfunding3.CrowdfundingDependencies;
import crowdfunding3.CrowdfundingListViewModel;

public abstract class CardInfoBinding extends ViewDataBinding {
    /**
     * Typed as CrowdfundingListViewModel, while sendHandler is a CrowdfundingDependencies; only
     * the subclass implementations of the two abstract setters can fill them.
     */
    public CrowdfundingListViewModel cancelHandler;
    public CrowdfundingDependencies sendHandler;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final ImageView iconView;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView errorText;
    public final ImageView arrowIcon;

    /**
     * Views are assigned in parameter order. The eighth view, cardtransactionssummarytextlayout,
     * becomes errorText and the ninth becomes arrowIcon, so changing the order of the parameters
     * changes which field gets which view.
     */
    public CardInfoBinding(Object bindingComponent, View root, TextView cardtransactionssummaryheadertextlayout, TextView cardtransactionsdetailssubtitlelayout, TextView cardtransactionsdetailsamountlayout, ImageView faceclosed, TextView linesectiontextlayout, TextView messagetextlayout, TextView messagesformhint, TextView cardtransactionssummarytextlayout, ImageView listcardstepsarrow) {
        // One local observable slot is reserved, so the subclass can register only id 0.
        super(bindingComponent, root, 1);
        titleText = cardtransactionssummaryheadertextlayout;
        subtitleText = cardtransactionsdetailssubtitlelayout;
        amountText = cardtransactionsdetailsamountlayout;
        iconView = faceclosed;
        labelText = linesectiontextlayout;
        valueText = messagetextlayout;
        hintText = messagesformhint;
        errorText = cardtransactionssummarytextlayout;
        arrowIcon = listcardstepsarrow;
    }

    public abstract void setCancelHandler(CrowdfundingListViewModel cardtransactionsdetailsviewmodel);

    public abstract void setSendHandler(CrowdfundingDependencies beneficiaryviewholder);
}
