package factory;

import android.database.Cursor;

import app.beneficiaries3.PhoneNumberFormatter;
import app.eventstore.EventStore;
import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.feature.notifications.viewmodel.NotificationsSettingsViewModel;
import lorbevio.OfferDescriptionItem;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * One small function object per kind, for the places that hand a function on: kind selects what
 * each method does.
 */
public final class ArgumentFactory implements OnItemBind, Command,
        PhoneNumberFormatter.PhoneFormatRule, EventStore.CursorFunction {
    public final int kind;

    public ArgumentFactory(int kind) {
        this.kind = kind;
    }

    /** Picks the row layout of a list item: alert details, offer description, notification settings. */
    @Override
    public void onItemBind(ItemBinding itemBinding, int position, Object item) {
        switch (kind) {
            case 12:
                if (item instanceof OfferDescriptionItem.OfferDescriptionHeaderItem) {
                    itemBinding.set(BR.item, R.layout.cashback_offer_details_header_item);
                } else if (item instanceof OfferDescriptionItem.OfferDescriptionTextItem) {
                    itemBinding.set(BR.item, R.layout.cashback_offers_details_text_item);
                }
                return;
            case 16:
                itemBinding.set(20, R.layout.alert_center_alert_details_item);
                return;
            case 25:
                if (item instanceof NotificationsSettingsViewModel.ListItem.NotificationItem) {
                    itemBinding.set(BR.item, R.layout.notifications_settings_list_item);
                } else {
                    itemBinding.set(BR.item, R.layout.notifications_settings_list_header);
                }
                return;
            default:
                throw new IllegalArgumentException("No list item layout for kind " + kind);
        }
    }

    /** Kind 3: the payload chunks of one event, in the cursor's order, joined into one array. */
    @Override
    public Object apply(Object object) {
        Cursor cursor = (Cursor) object;
        java.io.ByteArrayOutputStream payload = new java.io.ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            payload.write(chunk, 0, chunk.length);
        }
        return payload.toByteArray();
    }

    @Override
    public Object execute() {
        throw new UnsupportedOperationException("No command for kind " + kind);
    }
}
