/*
 * Feeds FutureOperationInfo items to a sectioned list, where each item's formatted operation date
 * serves as its section title. getView reuses a row only when it carries a tag and its holder is
 * marked with the nmb_lorravex_listitem layout id; otherwise it inflates a new row. It then fills
 * the row from the operation: a status colour and status text from the same code, the beneficiary,
 * the trimmed description, an amount with an optional "~" prefix and a currency, blockade icon
 * visibility and transfer type. Switching sections on or off is not supported and always throws.
 */
package app.lorravex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.activity.result.d_2;

import app.navigation.contactus.SectionedListSource;
import app.screen.ViewHolder;

import config.AppConfig;

import fr.lordatix.R;
import fr.lordatix.services.lorravex.FutureOperationInfo;

import app.helpers.AmountFormatter;
import app.helpers.DateFormatter;

import java.math.BigDecimal;
import java.util.List;

import zu.h_2;

public final class LorraVexAdapter<T extends FutureOperationInfo> extends ArrayAdapter<T>
        implements SectionedListSource<T> {

    /**
     * Items are taken from a raw List and cast to FutureOperationInfo when read.
     */
    public LorraVexAdapter(Context context, int i, List objects) {
        super(context, i, objects);
    }

    @Override
    public final String getSectionTitle(int i) {
        FutureOperationInfo operation = (FutureOperationInfo) getItem(i);
        if (operation != null) {
            String title = DateFormatter.formatDateTime(operation.getDateOfOperation());
            h_2.c(title);
            return title;
        }
        // A position with no item gives an empty title instead of a formatted date.
        return "";
    }

    @Override
    public void setSectionsEnabled(boolean enabled) {
        // Every call throws, whatever the argument.
        throw new UnsupportedOperationException();
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        h_2.f(parent, "parent");
        FutureOperationInfo operation = (FutureOperationInfo) getItem(i);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        h_2.e(AppConfig.getInstance(), "getInstance(...)");
        // A row with no tag is inflated anew rather than reused.
        if (convertView == null || convertView.getTag() == null) {
            convertView = layoutInflater.inflate(R.layout.nmb_lorravex_listitem, parent, false);
        }
        ViewHolder viewHolder = ViewHolder.from(convertView);
        // The holder's position field stores the layout id: 0 means it is not yet marked, so it is
        // stamped now, and any other id means the row came from a different layout, so a fresh row
        // is inflated.
        int position = viewHolder.position;
        if (position == 0) {
            viewHolder.setPosition(R.layout.nmb_lorravex_listitem);
        } else if (position != R.layout.nmb_lorravex_listitem) {
            convertView = layoutInflater.inflate(R.layout.nmb_lorravex_listitem, parent, false);
            viewHolder = ViewHolder.from(convertView);
        }
        if (operation != null) {
            // Status codes map to colours: "1" failed, "2" risky, "3" ok, and any other code uses
            // the none colour.
            View colorView = viewHolder.findView(R.id.futureDetailsOptionColor, View.class);
            String status = operation.getStatus2();
            h_2.e(status, "getStatus2(...)");
            int colorRes;
            switch (status) {
                case "1":
                    colorRes = R.color.future_operation_failed_item;
                    break;
                case "2":
                    colorRes = R.color.future_operation_risky_item;
                    break;
                case "3":
                    colorRes = R.color.future_operation_ok_item;
                    break;
                default:
                    colorRes = R.color.future_operation_none_item;
                    break;
            }
            colorView.setBackgroundResource(colorRes);
            viewHolder.setText2(R.id.lorraVexListItemContents, operation.getBenef());

            String statusCode = operation.getStatus2();
            h_2.e(statusCode, "getStatus2(...)");
            // The no-status text stays for any code other than "1" to "3"; for example, code "2"
            // gives the risky colour and the risky status text.
            String statusText = getContext().getString(R.string.lorravex_no_status);
            h_2.e(statusText, "getString(...)");
            switch (statusCode) {
                case "1":
                    statusText = getContext().getString(R.string.lorravex_failed_status);
                    h_2.e(statusText, "getString(...)");
                    break;
                case "2":
                    statusText = getContext().getString(R.string.lorravex_risky_status);
                    h_2.e(statusText, "getString(...)");
                    break;
                case "3":
                    statusText = getContext().getString(R.string.lorravex_ok_status);
                    h_2.e(statusText, "getString(...)");
                    break;
                default:
                    break;
            }
            viewHolder.setText2(R.id.lorraVexListItemOperationStatus, statusText);

            // When description is null the subcontents text is cleared, so a reused row does not
            // keep its earlier text.
            if (operation.getDescription() != null) {
                String description = operation.getDescription();
                h_2.e(description, "getDescription(...)");
                int end = description.length() - 1;
                int start = 0;
                boolean startFound = false;

                // strips characters up to the space character from both ends
                while (start <= end) {
                    // Any char with code 32 or less counts as blank; for "  abc \n", start moves
                    // from 0 to 2 and end from 6 to 4, giving "abc", and an all-blank string ends
                    // with start past end, giving "".
                    boolean blank = description.charAt(startFound ? end : start) <= 32;
                    if (startFound) {
                        if (!blank) {
                            break;
                        }
                        --end;
                        continue;
                    }
                    if (blank) {
                        ++start;
                        continue;
                    }
                    startFound = true;
                }

                viewHolder.setText2(R.id.lorraVexListItemSubContents,
                        description.subSequence(start, end + 1).toString());
            } else {
                viewHolder.setText2(R.id.lorraVexListItemSubContents, "");
            }

            boolean exactAmount = operation.isExactAmount();
            // The currency stays empty when the code is null; "EUR" becomes the euro_sign
            // resource, and any other code, such as "USD", is shown as it is.
            String currency = "";
            // The builder starts from "~" when the amount is not exact and from an empty string
            // otherwise, and the formatted amount is appended to it below.
            StringBuilder builder = d_2.l(!exactAmount ? "~" : "");
            BigDecimal amount = operation.getAmount();
            String currencyCode = operation.getCurrency();
            if (currencyCode != null) {
                if (h_2.a(currencyCode, "EUR")) {
                    currency = getContext().getResources().getString(R.string.euro_sign);
                    h_2.e(currency, "getString(...)");
                } else {
                    currency = operation.getCurrency();
                    h_2.e(currency, "getCurrency(...)");
                }
            }

            // The following blockade icon uses 0 (VISIBLE) or 4 (INVISIBLE), so a row without a
            // blockade keeps the icon's space and stays aligned with the others.
            viewHolder.setText2(R.id.lorraVexListItemAmount,
                    builder.append(AmountFormatter.formatWithSuffix(amount, currency)).toString());
            ((ImageView)viewHolder.findView(R.id.lorraVexListItemBlockade, ImageView.class)).setVisibility(operation
                .isBlockade() ? 0 : 4);
            viewHolder.setText2(R.id.lorraVexListItemOperationType, operation.getTransferTypeText());
        }

        // When the item is null the row is returned with none of its fields filled.
        return convertView;
    }

}
