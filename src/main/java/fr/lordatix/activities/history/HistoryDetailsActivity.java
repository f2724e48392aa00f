/*
 * Shows one transaction's details as a stack of rows and lets the user change its tags and
 * comment. onSetupContent takes the HistoryDetailsData the screen was started with. When that data
 * or its details are absent, it launches a loading dialog instead of building rows. Otherwise
 * setupSections builds every row and captures transfer fields from the host details. Those fields
 * later feed createRenewalTransferTemplate, while buildTransactionUpdate turns the current tags
 * and comment into a TransactionToUpdate. Data moves between screens through AppState.pendingData:
 * onActivityResult consumes it and onBackPressed fills it before finishing.
 */
package fr.lordatix.activities.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog2.DialogLauncher;
import app.helpers.AmountFormatter;
import app.helpers.DateFormatter;
import app.history.ui.HistoryDetailsClickListener;
import app.history.ui.HistoryDetailsEditClickListener;
import app.screen.BaseLayoutActivity;
import app.screen.TransactionMapper;
import androidx.appcompat.app.ActionBar;
import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.transfer.datamodel.template.RenewalTransferTemplate;
import fr.lordatix.services.history.HostDetail;
import fr.lordatix.services.history.HostDetailList;
import fr.lordatix.services.history.SplitOverview;
import fr.lordatix.services.history.Tag;
import fr.lordatix.services.history.Transaction;
import fr.lordatix.services.history.TransactionDetails;
import fr.lordatix.services.history.TransactionToUpdate;
import fr.lordatix.widget.MSection;
import section.SelectableItemView;
import ui.ActivityUtilsKt;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class HistoryDetailsActivity extends BaseLayoutActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Screen model. setupSections reads data.transaction and data.details directly, so it must run
     * only after both are set.
     */
    public HistoryDetailsData data;
    public SelectableItemView editSection;
    public SelectableItemView tagsSection;
    public TextView commentText;
    public EditText commentEdit;

    public SelectableItemView optionsSection;
    /**
     * Transfer fields captured from host details by setupSections. Each stays null until then, or
     * when no detail with a matching name and a non-null value is shown.
     */
    public String senderAccount;
    public String receiverAccount;
    public String senderName;
    public String receiverName;
    public String title;
    public String iban;
    public String specificSymbol;
    public String constantSymbol;
    public String variableSymbol;

    @Override
    public final boolean handleOptionsItem(MenuItem menuItem) {
        // The up arrow finishes directly, so unlike onBackPressed it leaves AppState.pendingData
        // untouched and hands no data back.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.handleOptionsItem(menuItem);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.nmb_activity_history_details;
    }

    /**
     * Serializable model shared by the details screen and the tag picker: the transaction, its
     * details, the full tag catalogue and a name-to-id index of that catalogue that is built
     * lazily.
     */
    public static class HistoryDetailsData implements Serializable {

        private static final long serialVersionUID = -8268463800572322636L;

        public TransactionDetails details;
        public Transaction transaction;
        public int index;
        public List<Tag> tags;
        /**
         * Raw map from tag name to tag id, filled by buildTagMap and null until then.
         */
        public HashMap tagsById;

        /**
         * Returns the transaction's tag names that exist in the catalogue, in the details' order
         * and keeping duplicates. For example, catalogue Food and Trip with names Trip and Old
         * gives [Trip]. The result is empty when details or its names are null.
         */
        public final ArrayList getSelectedTagNames() {
            buildTagMap();
            List<String> tagNames = new ArrayList<>();
            if (details != null && details.getTagNames() != null) {
                for (String name : details.getTagNames()) {
                    if (tagsById.get(name) != null) {
                        tagNames.add(name);
                    }
                }
            }
            return (ArrayList) tagNames;
        }


        /**
         * Builds tagsById only on the first call made with a non-null catalogue, so later edits to
         * tags are not reflected. With duplicate names the last tag's id wins, because HashMap.put
         * overwrites.
         */
        public final void buildTagMap() {
            if (tagsById == null && tags != null) {
                tagsById = new HashMap<String, Long>();
                for (Tag tag : tags) {
                    tagsById.put(tag.getName(), tag.getId());
                }
            }
        }
    }

    /**
     * Joins the items with ", ", and null or empty input gives "". The delimiter is added only
     * once the builder holds text, so leading empty items add nothing: ["", "A", "B"] gives "A,
     * B", while ["A", "", "B"] gives "A, , B".
     */
    public static String joinWithComma(final List<? extends CharSequence> charSequences) {
        if (charSequences == null || charSequences.size() <= 0) {
            return "";
        }

        String delimiter = ", ";
        String startTag = "";
        String endTag = "";

        Iterator<? extends CharSequence> it = charSequences.iterator();
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) {
            CharSequence cs = it.next();
            if (sb.length() > 0) {
                sb.append(delimiter);
            } else {
                sb.append(startTag);
            }
            sb.append(cs);
        }
        if (sb.length() != 0) {
            sb.append(endTag);
        }
        return sb.toString();

    }

    /**
     * @param view  The section view
     * @param resId The resource ID of the TextView to set
     * @param text  The text to show
     */
    public static void setViewText(SelectableItemView view, int resId, CharSequence text) {
        TextView textView = view.findViewById(resId);
        textView.setText(text);
    }

    /**
     * Builds a renewal transfer template from the fields captured by setupSections, so it only
     * carries them after that method has run. The amount is made positive, for example -250.00
     * becomes 250.00. firstValue and lastValue pass straight through to the first and last
     * constructor positions.
     */
    public final RenewalTransferTemplate createRenewalTransferTemplate(String firstValue, String lastValue) {
        String title = this.title;
        BigDecimal amount = data.transaction.getAmount().abs();
        String currency = data.transaction.getCurrency().getCode();
        String constantSymbol = this.constantSymbol;
        String variableSymbol = this.variableSymbol;
        String specificSymbol = this.specificSymbol;
        String iban = this.iban;
        return new RenewalTransferTemplate(firstValue, title, amount, currency, constantSymbol, variableSymbol,
                specificSymbol, iban, lastValue);
    }

    @Override
    public final void onSetupContent(final Bundle savedInstanceState) {
        super.onSetupContent(savedInstanceState);
        this.data = (HistoryDetailsData) getAdditionalInfo();

        // Without details no rows are built here; DialogLauncher runs a DataLoadCallback bound to
        // this activity instead.
        if (null == this.data || null == this.data.details) {
            DialogLauncher.launch(this, new DataLoadCallback(this));
        } else {  // There is no need to load the data, we're done here
            setupSections();
        }

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActivityUtilsKt.applyStatusBarColor(this, R.color.white, false);
    }

    public final void setupSections() {
        // Every row is appended to this one section, so the order of the calls below is the order
        // on screen.
        MSection topSection = findViewById(R.id.HistoryDetailTop);
        View cat = topSection.addNewItem(R.layout.nmb_history_details_section_category);
        int resId = TransactionMapper.getResourceId(data.transaction.getIconId());
        ImageView img = cat.findViewById(R.id.historyDetailsTransaction_type_image);
        img.setImageResource(resId);

        String format = DateFormatter.formatDateTime(data.transaction.getDate());
        TextView date = cat.findViewById(R.id.historyDetailsSummarySectionDate);
        date.setText(format);
        String descr = data.transaction.getDescription();
        TextView textView = cat.findViewById(R.id.historyDetailsSummarySectionDescription);
        textView.setText(descr);
        String amount = AmountFormatter.formatDecimal(data.transaction.getAmount());
        TextView textViewAmount = cat.findViewById(R.id.historyDetailsSummarySectionNameAmount);
        textViewAmount.setText(amount);
        if (data.transaction.getCurrency() != null) {
            String currency = data.transaction.getCurrency().getCode();
            TextView amountCurr = cat.findViewById(R.id.historyDetailsSummarySectionNameCurrency);
            amountCurr.setText(currency);
        }
        BigDecimal currencyAmount = data.transaction.getAmount();
        // Positive amounts are green; zero, negative or null amounts are black. For example, 12.50
        // is green and -12.50 is black. The same rule colours the currency label below so that it
        // matches.
        final int summaryAmountColorId = currencyAmount != null && currencyAmount.signum() > 0 ? getColor(R.color.legacy_green) : getColor(R.color.black);

        TextView summaryAmount = cat.findViewById(R.id.historyDetailsSummarySectionNameAmount);
        summaryAmount.setTextColor(summaryAmountColorId);
        BigDecimal currencyAmountResId = data.transaction.getAmount();
        final int currencyColorId = null != currencyAmountResId && currencyAmountResId.signum() > 0
                ? getColor(R.color.legacy_green) :
                getColor(R.color.black);

        TextView summaryCurrency =
                cat.findViewById(R.id.historyDetailsSummarySectionNameCurrency);
        summaryCurrency.setTextColor(currencyColorId);

        this.optionsSection = topSection.addNewItem(R.layout.nmb_history_details_section_options);
        this.optionsSection.setNavigable(true);

        LinearLayout view = this.optionsSection.findViewById(R.id.historyDetailsOptionColor);
        view.setBackgroundResource(R.color.legacy_green);
        setViewText(this.optionsSection, R.id.historyDetailsOptionName, getString(R.string.HistoryDetailsCategory));
        setViewText(this.optionsSection, R.id.historyDetailsOptionContents, data.transaction.getCategoryName());

        // The tags row appears only when the tag catalogue is non-empty. Its text lists the
        // selected names, for example "Food, Trip".
        if (data.tags != null && !data.tags.isEmpty()) {
            this.tagsSection = topSection.addNewItem(R.layout.nmb_history_details_section_options);
            this.tagsSection.setNavigable(true);

            LinearLayout viewResId = tagsSection.findViewById(R.id.historyDetailsOptionColor);
            viewResId.setBackgroundResource(R.color.history_details_tag);
            setViewText(tagsSection, R.id.historyDetailsOptionName, getResources().getString(R.string.tags));
            setViewText(tagsSection, R.id.historyDetailsOptionContents, joinWithComma(data.getSelectedTagNames()));

            // The same listener class also serves the retry button, built there with 1 instead of
            // 0.
            this.tagsSection.setOnClickListener(new HistoryDetailsClickListener(this, 0));
        }

        this.editSection = topSection.addNewItem(R.layout.nmb_history_details_section_edit);
        this.editSection.setNavigable(true);

        LinearLayout v = this.editSection.findViewById(R.id.historyDetailsEditColor);
        v.setBackgroundResource(R.color.light_red);
        // The comment row holds a read-only text and an edit field, and both are preloaded with
        // the same comment. onBackPressed switches from the edit field back to the text.
        setViewText(this.editSection, R.id.historyDetailsEditSummarySectionName, getResources().getText(R.string.comment));
        setViewText(this.editSection, R.id.historyDetailsEditSummaryContents, data.transaction.getComment());
        setViewText(this.editSection, R.id.historyDetailsEditSummaryContentsEdit, data.transaction.getComment());

        this.editSection.setOnClickListener(new HistoryDetailsEditClickListener(this, 0));

        // These lookups run activity-wide after the edit row was added, so they find the views
        // inside that row.
        this.commentEdit = findViewById(R.id.historyDetailsEditSummaryContentsEdit);
        this.commentText = findViewById(R.id.historyDetailsEditSummaryContents);
        this.commentEdit.setOnEditorActionListener(new DetailsEditorActionListener(this));

        topSection.addNewItem(R.layout.nmb_history_details_separator);

        // The original-operation row needs both the split flag and a split overview. Its currency
        // code falls back to an empty string when the transaction has no currency.
        final SplitOverview orUnused = this.data.details.getSplit();
        if (this.data.transaction.isSplit() && orUnused != null) {
            SelectableItemView otherOriginal = topSection.addNewItem(R.layout.nmb_history_details_section_other);
            otherOriginal.setNavigable(true);
            CharSequence label = getResources().getText(R.string.original_operation);
            TextView sectionName = otherOriginal.findViewById(R.id.historyDetailsColorSummarySectionName);
            sectionName.setText(label);
            final CharSequence desc = getResources().getString(R.string.original_operation_description_pattern, orUnused.getOriginalDescription(), DateFormatter.formatDateTime(orUnused.getOriginalDate()), AmountFormatter.formatDecimal(orUnused.getOriginalAmount()), data.transaction.getCurrency() != null ? data.transaction.getCurrency().getCode() : "");

            TextView contents = otherOriginal.findViewById(R.id.historyDetailsColorSummaryContents);
            contents.setText(desc);
        }

        // add more details
        List<HostDetailList> hostDetailsListToOrders = data.details.getHostDetails();

        // A separator comes before each host detail group, and each detail becomes its own
        // label/value row, in list order.
        if (null != hostDetailsListToOrders) {
            for (int hostDetailListIndex = 0; hostDetailListIndex < hostDetailsListToOrders.size(); hostDetailListIndex++) {
                topSection.addNewItem(R.layout.nmb_history_details_separator);

                List<HostDetail> hostDetailsList = hostDetailsListToOrders.get(hostDetailListIndex).getHostDetails();

                for (HostDetail detail : hostDetailsList) {
                    String name = detail.getName();
                    String value = detail.getValue();

                    SelectableItemView hostDetailsItem = topSection.addNewItem(R.layout.nmb_history_details_section_other);
                    TextView tx = hostDetailsItem.findViewById(R.id.historyDetailsColorSummarySectionName);
                    // Both cells are cleared first so that a null literal or a null value leaves
                    // that cell empty.
                    tx.setText("");
                    TextView txx = hostDetailsItem.findViewById(R.id.historyDetailsColorSummaryContents);
                    txx.setText("");
                    if (null != detail.getLiteral()) {
                        String title = detail.getLiteral();
                        tx.setText(title);
                    }
                    // Only details with a non-null value are captured. Names are compared ignoring
                    // case, and a later detail with the same name overwrites an earlier capture.
                    // Unknown names are shown but not captured.
                    if (null != value) {
                        txx.setText(value);
                        // A name that Utils.isEmpty accepts, or SenderIBAN, falls to the else
                        // branch and sets iban.
                        if (!Utils.isEmpty(name) && !name.equalsIgnoreCase("SenderIBAN")) {
                            if (name.equalsIgnoreCase("cTitle_s")) {
                                this.title = value;
                            } else if (name.equalsIgnoreCase("ReceiverIBAN") || name.equalsIgnoreCase("cBAccNo")) {
                                this.receiverAccount = value;
                            } else if (name.equalsIgnoreCase("ReceiverName") || name.equalsIgnoreCase("cBName")) {
                                this.receiverName = value;
                            } else if (name.equalsIgnoreCase("cSAccNo")) {
                                this.senderAccount = value;
                            } else if (name.equalsIgnoreCase("SenderName")) {
                                this.senderName = value;
                            } else if (name.equalsIgnoreCase("cKS")) {
                                this.constantSymbol = value;
                            } else if (name.equalsIgnoreCase("cVS")) {
                                this.variableSymbol = value;
                            } else if (name.equalsIgnoreCase("cSS")) {
                                this.specificSymbol = value;
                            }
                        } else {
                            // Spaces are stripped, for example "AB12 3456" becomes "AB123456".
                            this.iban = value.replaceAll(" ", "");
                        }
                    }
                }
            }
        }

        final Button retryButton = findViewById(R.id.RetryButton);
        // The retry and reply buttons show only when the details allow them. Otherwise they are
        // GONE and take no space.
        if (data.details.getCanRetry()) {
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setText(R.string.retry);
            retryButton.setOnClickListener(new HistoryDetailsClickListener(this, 1));
        } else {
            retryButton.setVisibility(View.GONE);
        }

        final Button replyButton = findViewById(R.id.ReplyButton);
        if (data.details.getCanReply()) {
            replyButton.setVisibility(View.VISIBLE);
            replyButton.setText(R.string.reply);
            replyButton.setOnClickListener(new HistoryDetailsEditClickListener(this, 1));
        } else {
            replyButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the update from this.data. Id, category, description and comment are copied, and tag
     * names are turned into ids through tagsById, dropping names that are not in the catalogue.
     * For example, Food=3 and Trip=7 with names Trip and Old give ids [7].
     */
    public final TransactionToUpdate buildTransactionUpdate() {
        TransactionToUpdate transactionToUpdate = new TransactionToUpdate();

        transactionToUpdate.setId(data.transaction.getId());
        transactionToUpdate.setCategoryId(data.transaction.getCategoryId());
        List<Long> tagIds = new ArrayList<Long>();
        data.buildTagMap();
        if (data.details != null && data.details.getTagNames() != null) {
            for (String tagName : data.details.getTagNames()) {
                if (data.tagsById.get(tagName) != null) {
                    tagIds.add((Long) data.tagsById.get(tagName));
                }
            }
        }
        transactionToUpdate.setTagIds(tagIds);
        transactionToUpdate.setDescription(data.transaction.getDescription());
        transactionToUpdate.setComment(data.transaction.getComment());

        return transactionToUpdate;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-enables the tags row whichever request returned.
        if (this.tagsSection != null) {
            this.tagsSection.setEnabled(true);
        }
        // For request 1 the pending value is read and cleared at once, so a second read gets null.
        // The value only decides whether to save, because the update itself is built from
        // this.data.
        if (requestCode == 1) {
            AppState appState = ServiceLocator.get(AppState.class);
            Serializable pending = appState.pendingData;
            appState.pendingData = null;
            HistoryDetailsData details = (HistoryDetailsData) pending;
            if (null != details) {
                TransactionToUpdate transactionToUpdate = buildTransactionUpdate();
                DialogLauncher.launch(this, new TransactionUpdateAction(this, transactionToUpdate));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes the inline comment editor, restoring the read-only text and making the
        // row clickable again. Only a second back leaves the screen.
        if (this.commentEdit != null && this.commentEdit.getVisibility() == View.VISIBLE) {
            this.commentText.setVisibility(View.VISIBLE);
            this.commentEdit.setVisibility(View.GONE);
            this.editSection.setClickable(true);
        } else {
            // pendingData is set before finish so that the caller's onActivityResult can read the
            // possibly changed data.
            HistoryDetailsData res = this.data;
            setResult(RESULT_OK);
            ServiceLocator.get(AppState.class).pendingData = res;
            finish();
        }
    }
}
