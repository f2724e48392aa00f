package androidx.activity;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.util.Preconditions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.material.color.MaterialColors;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import app.datepicker.DateFormatKt;
import app.navigation.contactus.GoToStetErrorAction;
import fr.lordatix.R;
import fr.lordatix.core.data.exceptions.ApiException;
import fr.lordatix.domain.model.stet.StetPaymentInfo;
import fr.lordatix.feature.stet.error.StetErrorBundle;
import resources.StringProvider;
import fr.lordatix.domain.model.inappreview.InAppReviewEntryType;
import fr.lordatix.network.model.request.InAppReviewEntryTypeQueryRequest;
import fr.lordatix.services.offers.db.DbIndex;
import org.joda.time.DateTime;
import org.joda.time.YearMonth;
import app.serialization.YearMonthDeserializer;

/**
 * Unrelated helpers: provider results, amounts, colours, map icons, root-check logging, cursor
 * and array steps, dates and the shared Gson.
 */
public final class s_2 {

    private static final String TAG = "RootCheck";

    /** The Gson that the core services share, built once with no extra adapters. */
    public static Gson b;

    /** Root-check log level: 0 logs nothing, 5 logs everything. */
    public static int c = 5;

    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    /** A dependency provider must not hand out null. */
    public static Object s(Object provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /** True for a missing amount and for any zero, whatever its scale. */
    public static boolean X(BigDecimal amount) {
        return amount == null || amount.signum() == 0;
    }

    /** Amounts are equal when they compare equal, so 1.0 equals 1.00. */
    public static boolean F(BigDecimal first, BigDecimal second) {
        return first.compareTo(second) == 0;
    }

    /** A parcel's tri-state flag: 0 is false, 1 is true, anything else is unset. */
    public static Boolean I0(byte value) {
        if (value == 0) {
            return Boolean.FALSE;
        }
        return value == 1 ? Boolean.TRUE : null;
    }

    public static BitmapDescriptor L(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** The overlay colour laid over the background at the given opacity. */
    public static int Z(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }

    public static int P(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static void x0(String message) {
        if (c >= 5) {
            Log.v(TAG, message);
        }
    }

    public static void E(String message) {
        if (c > 0) {
            Log.e(TAG, message);
        }
    }

    /** The rows joined into one array of their element type: a String[][] gives a String[]. */
    public static Object[] J(Object[][] rows) {
        Class<?> type = rows.getClass().getComponentType().getComponentType();
        return Arrays.stream(rows).flatMap(Arrays::stream)
                .toArray(size -> (Object[]) java.lang.reflect.Array.newInstance(type, size));
    }

    /** The items joined with ", ", without brackets. */
    public static String Y(Object[] items) {
        return TextUtils.join(", ", items);
    }

    public static String[] v0(Collection<?> items) {
        String[] result = new String[items.size()];
        int i = 0;
        for (Object item : items) {
            result[i++] = String.valueOf(item);
        }
        return result;
    }

    /** The text of the first of the columns that the cursor holds with a value, or null. */
    public static String m0(Cursor cursor, DbIndex index, String[] columns) {
        for (String column : columns) {
            Integer columnIndex = index.getColumnIndex(column);
            if (columnIndex != null && !cursor.isNull(columnIndex)) {
                return cursor.getString(columnIndex);
            }
        }
        return null;
    }

    /** A date as the app shows it, dd/MM/yyyy. */
    public static String K(Date date) {
        return DateFormatKt.formatDate(new DateTime(date));
    }

    /** A Gson with the app's own type adapters (months as the server writes them) and the given ones. */
    public static Gson C(Map<? extends Type, ?> typeAdapters) {
        GsonBuilder builder = new GsonBuilder().registerTypeAdapter(YearMonth.class, new YearMonthDeserializer());
        for (Map.Entry<? extends Type, ?> entry : typeAdapters.entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        return builder.create();
    }

    /** The review entry as the server's query names it. */
    public static InAppReviewEntryTypeQueryRequest u0(InAppReviewEntryType type) {
        switch (type) {
            case TRANSFERS:
                return InAppReviewEntryTypeQueryRequest.APPREVIEW_TRANSFERS;
            case DONATIONS:
                return InAppReviewEntryTypeQueryRequest.APPREVIEW_DONATIONS;
            default:
                return InAppReviewEntryTypeQueryRequest.APPREVIEW_VOUCHERS;
        }
    }

    public static DecodeFormat q(DecodeFormat format) {
        return Preconditions.checkNotNull(format);
    }

    /**
     * The STET error screen for a failed call: the server's message under the third party's name.
     * A payment refused for want of funds offers a top-up.
     */
    public static GoToStetErrorAction T(ApiException error, StetPaymentInfo paymentInfo, String tppName, StringProvider strings) {
        return new GoToStetErrorAction(new StetErrorBundle(paymentInfo, strings.getFormattedString(R.string.stet_error_title, tppName),
                error.getErrorMessage(), "ErrorInsufficientFunds".equals(error.getErrorCode())));
    }
}
