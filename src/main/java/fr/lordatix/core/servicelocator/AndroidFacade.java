/*
 * Wraps Android resource, notification, preference and connectivity calls behind one singleton,
 * fetching the Context and system services from ServiceLocator on each call instead of holding
 * them. It also formats BigDecimal amounts with French grouping and a decimal comma. It builds
 * SpannableStrings whose trailing currency symbol is shrunk and raised. The amount helpers chain:
 * a formatter appends the symbol to the number, then a span helper counts the symbol's characters
 * without whitespace and styles that many characters at the end of the text. ServiceLocator must
 * supply Context, NotificationManager and ConnectivityManager before the matching methods are
 * used.
 */
package fr.lordatix.core.servicelocator;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.widget.Toast;

import androidx.activity.r_2;
import androidx.activity.s_2;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import notification.dispatch.NotificationParams;

import fonts.FontLoader;

import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.extensions.StringExtensionsKt;
import fr.lordatix.core.utils.AmountPrefix;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import app.helpers.AmountFormatter;
import app.helpers.CustomTypefaceSpan;

import logging.AppLogger;

/**
 * This class is a Facade for Android methods, as well as utility methods.
 */
public class AndroidFacade {

    /**
     * Raised text is drawn at 0.58 of the surrounding size.
     */
    private static final float SUPERSCRIPT_FACTOR = 0.58f;
    /**
     * A factor of 1 keeps the symbol at full size while still attaching a span.
     */
    private static final float SUPERSCRIPT_FACTOR_ONE = 1f;
    private static final String CONTENT_URI_KEY = "content://%s/%s";
    private static final String CHANNEL_ID = "default_channel";
    private static final String SPACE_SEPARATOR = " ";
    /**
     * Serves both as the preferences file name and as the int key inside it.
     */
    private static final String APP_VERSION_KEY = "app_version";
    private final static AndroidFacade instance = new AndroidFacade();

    private AndroidFacade() {

    }

    public static AndroidFacade getInstance() {
        return instance;
    }

    public int getDimensionPixelSize(int resId) {
        return getContext().getResources().getDimensionPixelSize(resId);
    }

    /**
     * Each call yields a new formatter, so callers can change its fraction digits without
     * affecting one another.
     */
    private static DecimalFormat getFrenchNumberFormat() {
        return (DecimalFormat) NumberFormat.getInstance(Locale.FRANCE);
    }

    /**
     * Uses the device locale, unlike the French amount helpers below.
     */
    public String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    public String format(int format, Object... args) {
        return String.format(Locale.getDefault(), getString(format), args);
    }

    public String getString(int stringToBeLocalized) {
        return getContext().getResources().getString(stringToBeLocalized);
    }

    public String getString(int stringId, Object... args) {
        return getContext().getString(stringId, args);
    }

    /**
     * With no arguments the plain getString is used, so a resource containing % is returned as is
     * and not parsed as a format.
     */
    public String getStringResource(int stringId, Object... args) {
        if (args.length > 0) {
            return getContext().getResources().getString(stringId, args);
        }
        return getContext().getResources().getString(stringId);
    }

    public String[] getStringArray(int arrayId) {
        return getContext().getResources().getStringArray(arrayId);
    }

    public int getColor(int colorId) {
        return getContext().getColor(colorId);
    }

    public Drawable getDrawable(int resId) {
        return getContext().getDrawable(resId);
    }

    public TypefaceSpan getTypefaceForFont(int fontId) {
        return new CustomTypefaceSpan(FontLoader.load(fontId, getContext()));
    }

    /**
     * Same split as getStringResource: without arguments no format substitution takes place.
     */
    public String getQuantityString(int id, int quantity, Object... args) {
        if (args.length == 0) {
            return getContext().getResources().getQuantityString(id, quantity);
        }
        return getContext().getResources().getQuantityString(id, quantity, args);
    }

    public Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Arguments are substituted before HTML parsing, so markup inside an argument is parsed too.
     */
    public Spanned getFormattedHtmlWithArgs(int stringId, Object... args) {
        return fromHtml(getContext().getString(stringId, args));
    }

    public String getResourceEntryName(int resId) {
        return getContext().getResources().getResourceEntryName(resId);
    }

    public int getIdentifier(String name, String defType, String defName) {
        return getContext().getResources().getIdentifier(name, defType, defName);
    }

    /**
     * Only non-zero or non-null parameters are applied; anything left unset keeps the builder's
     * default. The channel is created before build and notify, because on Android 8 and later a
     * notification needs an existing channel.
     */
    public void publishNotification(NotificationParams notificationParams, int notificationId) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getContext(), CHANNEL_ID);

        if(notificationParams.smallIcon != 0) {
            mBuilder.setSmallIcon(notificationParams.smallIcon);
        }

        if(notificationParams.title != null) {
            mBuilder.setContentTitle(notificationParams.title);
        }

        if(notificationParams.text != null) {
            mBuilder.setContentText(notificationParams.text);
        }

        if(notificationParams.bigText != null) {
            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationParams.bigText));
        }

        if(notificationParams.largeIcon != 0) {
            // The resource must be a BitmapDrawable, or decodeResourceToBitmap throws
            // ClassCastException.
            mBuilder.setLargeIcon(decodeResourceToBitmap(notificationParams.largeIcon));
        }

        if(notificationParams.contentIntent != null) {
            mBuilder.setContentIntent(notificationParams.contentIntent);
        }

        if(notificationParams.deleteIntent != null) {
            mBuilder.setDeleteIntent(notificationParams.deleteIntent);
        }

        if(notificationParams.tickerText != null) {
            mBuilder.setTicker(notificationParams.tickerText);
        }

        setDefaultNotificationChannel(CHANNEL_ID);

        Notification notification = mBuilder.build();

        // These assignments replace, rather than combine with, whatever the builder put into
        // flags, number and defaults.
        if(notificationParams.flags != 0) {
            notification.flags = notificationParams.flags;

        }

        if(notificationParams.number != 0) {
            notification.number = notificationParams.number;
        }

        if(notificationParams.defaults != 0) {
            notification.defaults = notificationParams.defaults;
        }

        // Posting again with the same notificationId replaces the earlier notification.
        ServiceLocator.get(NotificationManager.class).notify(notificationId, notification);
    }

    /**
     * Runs on every publish; creating a channel whose id already exists is allowed by
     * NotificationManager.
     */
    private void setDefaultNotificationChannel(String channelId) {
        String channelName = getString(R.string.default_channel_name);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
        NotificationManagerCompat.from(getContext());
        ServiceLocator.get(NotificationManager.class).createNotificationChannel(mChannel);
    }

    public AssetManager getAssets() {
        return getContext().getAssets();
    }

    /**
     * Casts without a check, so vector or other non-bitmap drawables throw ClassCastException.
     */
    private Bitmap decodeResourceToBitmap(int resourceId) {
        return ((BitmapDrawable) getContext().getDrawable(resourceId)).getBitmap();
    }

    /**
     * Returns -1 when no version code has been stored yet.
     */
    public int getSharedPrefsVersionCode() {
        return getContext().getSharedPreferences(APP_VERSION_KEY, Context.MODE_PRIVATE).getInt(APP_VERSION_KEY, -1);
    }

    public int getCurrentAppVersionCode() {
        NeoApplication.AppHelper.getAppConfiguration().getVersionCode();
        // Version code of this build
        return 5196;
    }

    /**
     * apply() writes to disk asynchronously, but the value is visible at once to
     * getSharedPrefsVersionCode.
     */
    public void setSharedPrefsVersionCode(int versionCode) {
        getContext().getSharedPreferences(APP_VERSION_KEY, Context.MODE_PRIVATE)
                .edit()
                .putInt(APP_VERSION_KEY, versionCode)
                .apply();
    }

    public Uri getUriFromKey(String authority, String key) {
        return Uri.parse(String.format(CONTENT_URI_KEY, authority, key));
    }

    /**
     * Blocks the calling thread and ignores interrupts.
     */
    public void sleep(long time) {
        SystemClock.sleep(time);
    }

    public void showToast(int stringId, int duration) {
        Toast.makeText(getContext(), stringId, duration).show();
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the runnable later runs on that
     * thread; a thread without a Looper throws.
     */
    public void postDelayed(long delay, Runnable runnable) {
        new Handler().postDelayed(runnable, delay);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as offline.
     */
    public boolean hasInternetConnection() {
        NetworkInfo activeNetwork = ServiceLocator.get(ConnectivityManager.class).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Example: 1234.5, "€", showDecimals true gives "1 234,50 €" (French grouping separator), and
     * then only the final "€" is shrunk and raised.
     */
    public static SpannableString resizeAndSuperscriptCurrencyWithFrenchFormat(BigDecimal input, String currencySymbol, boolean showDecimals) {
        return getSuperscriptSpannableString(getFrenchFormatWithCurrency(input, currencySymbol, showDecimals), currencySymbol);
    }

    /**
     * The text must end with the symbol. The span runs from length minus the stripped symbol
     * length to the end. In "1 234,50 €" with "€", that is [9, 10).
     */
    private static SpannableString getSuperscriptSpannableString(String s, String currencySymbol) {
        SpannableString spannableString = new SpannableString(s);
        int currencySymbolSize = StringExtensionsKt.stripWhitespace(currencySymbol).length();
        RelativeSizeSpan smallerCurrencySymbol = new RelativeSizeSpan(SUPERSCRIPT_FACTOR);
        spannableString.setSpan(smallerCurrencySymbol, s.length() - currencySymbolSize, s.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        spannableString.setSpan(superscriptSpan, s.length() - currencySymbolSize, s.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Covers the same end range as getSuperscriptSpannableString, but at factor 1 and with no
     * SuperscriptSpan, so the symbol keeps its normal size and baseline.
     */
    private static SpannableString getSuperscriptSpannableStringWithNormalHighEuroSign(String s, String currencySymbol) {
        SpannableString spannableString = new SpannableString(s);
        int currencySymbolSize = StringExtensionsKt.stripWhitespace(currencySymbol).length();
        RelativeSizeSpan smallerCurrencySymbol = new RelativeSizeSpan(SUPERSCRIPT_FACTOR_ONE);
        spannableString.setSpan(smallerCurrencySymbol, s.length() - currencySymbolSize, s.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Dots become commas before the search, so a target that contains a dot would then no longer
     * match. The search resumes at the end of each match, so overlapping matches are skipped:
     * "aaa" with "aa" marks only [0, 2). Example: "12.50 €", "€", true gives "12,50 €" with [6, 7)
     * raised.
     */
    public SpannableString resizeAndSuperscriptAllOccurrences(String text, String targetString, boolean resetPointToComma) {
        if (resetPointToComma) {
            text = text.replace('.', ',');
        }

        SpannableString spannableString = new SpannableString(text);
        int beginIndex = text.indexOf(targetString);
        int targetLength = targetString.length();

        while (itemIsFoundAndInBoundsOfInputLength(beginIndex, text.length())) {
            RelativeSizeSpan smallerText = new RelativeSizeSpan(SUPERSCRIPT_FACTOR);
            int endIndex = beginIndex + targetLength;
            spannableString.setSpan(smallerText, beginIndex, endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            SuperscriptSpan superscriptSpan = new SuperscriptSpan();
            spannableString.setSpan(superscriptSpan, beginIndex, endIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            beginIndex = text.indexOf(targetString, endIndex);
        }
        return spannableString;
    }

    /**
     * True while indexOf has found a match that starts inside the text.
     */
    private boolean itemIsFoundAndInBoundsOfInputLength(int index, int input) {
        return index != -1 && index < input;
    }

    /**
     * Always formats with exactly two decimals, rounding half-even, then removes ",00". So 1500
     * gives "1 500" and 1500.5 gives "1 500,50".
     */
    public String thousandsFormat(BigDecimal amount, boolean stripZeroDecimals) {
        DecimalFormat dm = getFrenchNumberFormat();
        dm.setMinimumFractionDigits(2);
        dm.setMaximumFractionDigits(2);

        String decimalFormat = dm.format(amount);
        if (stripZeroDecimals) {
            return decimalFormat.replaceAll(",00", "");
        }
        return decimalFormat;
    }

    /**
     * Defaults to dropping a ",00" fraction.
     */
    public String thousandsFormat(BigDecimal amount) {
        return thousandsFormat(amount, true);
    }

    /**
     * The "+" prefix applies to zero as well, and the symbol follows with no space: 5 and "€" give
     * "+5,00€", with the final "€" raised.
     */
    public static SpannableString amountWithSign(BigDecimal amount, String currencySymbol) {
        DecimalFormat dm = getFrenchNumberFormat();
        dm.setMinimumFractionDigits(2);
        dm.setMaximumFractionDigits(2);
        dm.setPositivePrefix("+");
        String amountWithCurrencyIfNeeded = String.format("%s%s",
                dm.format(amount),
                currencySymbol);
        return getSuperscriptSpannableString(amountWithCurrencyIfNeeded, currencySymbol);
    }

    /**
     * Formats like amountWithSign without the "+": 3 and "€" give "3,00€". The symbol gets a
     * factor-1 span only, not superscript.
     */
    public static SpannableString amountWithSignWithoutPlus(BigDecimal amount, String currencySymbol) {
        DecimalFormat dm = getFrenchNumberFormat();
        dm.setMinimumFractionDigits(2);
        dm.setMaximumFractionDigits(2);
        String amountWithoutCurrencyIfNeeded = String.format("%s%s", dm.format(amount), currencySymbol);
        return getSuperscriptSpannableStringWithNormalHighEuroSign(amountWithoutCurrencyIfNeeded, currencySymbol);
    }

    /**
     * The maximum stays at 2 even when the minimum is 0, so a nonzero fraction is still printed
     * (12.5 would give "12,5"). The chosen decimal places and the flag are logged on every call.
     */
    public static String getFrenchFormatWithCurrency(BigDecimal input, String currencySymbol, boolean showDecimals) {
        DecimalFormat df = getFrenchNumberFormat();
        int decimalPlaces;
        // Whole amounts drop their decimals unless they are asked for
        if (!showDecimals && s_2.F(input, new BigDecimal(input.toBigInteger()))) {
            decimalPlaces = 0;
        } else {
            decimalPlaces = 2;
        }
        Object[] logArgs = {decimalPlaces, showDecimals};
        AppLogger.instance.log("DP:%d SD:%b", logArgs);
        df.setMinimumFractionDigits(decimalPlaces);
        df.setMaximumFractionDigits(2);

        String plainFormat = df.format(input);
        // A space separates the number from the symbol, unlike amountWithSign.
        return String.format("%s" + SPACE_SEPARATOR + "%s", plainFormat, currencySymbol);
    }

    public MovementMethod getLinkMovementMethod() {
        return LinkMovementMethod.getInstance();
    }

    public String getPackageName() {
        return getContext().getPackageName();
    }

    /**
     * Takes an explicit Context, so it works without ServiceLocator.
     */
    public static String getAuthority(Context context) {
        return context.getString(R.string.sqlite_authority);
    }

    /**
     * beginIndex and endIndex must lie within targetString.
     */
    public SpannableString superscriptText(String targetString, int beginIndex, int endIndex) {
        SpannableString spannableString = new SpannableString(targetString);
        RelativeSizeSpan smallerText = new RelativeSizeSpan(SUPERSCRIPT_FACTOR);
        spannableString.setSpan(smallerText, beginIndex, endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SuperscriptSpan superscriptSpan = new SuperscriptSpan();
        spannableString.setSpan(superscriptSpan, beginIndex, endIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Flags 0; changes the passed spannable in place and returns that same instance.
     */
    public SpannableString resizePartOfText(SpannableString spannableString, float factor, int from, int to) {
        spannableString.setSpan(new RelativeSizeSpan(factor), from, to, 0);
        return spannableString;
    }

    /**
     * useFractionDigits selects AmountFormatter.formatDecimal; otherwise thousandsFormat drops a
     * ",00" fraction. The symbol always passes through r_2.d with the space separator first.
     */
    public SpannableString resizeAndSuperscriptSecondArgument(BigDecimal amount, String currencySymbol, AmountPrefix amountPrefix, boolean useFractionDigits) {
        currencySymbol = r_2.d(SPACE_SEPARATOR, currencySymbol);
        if (useFractionDigits) {
            return getSpannableStringAlwaysWithDecimals(amount, currencySymbol, amountPrefix);
        }
        return getSpannableString(amount, currencySymbol, amountPrefix);
    }

    /**
     * The same as the four-argument overload, except that with formatWithCurrency false the symbol
     * is used unchanged.
     */
    public SpannableString resizeAndSuperscriptSecondArgument(BigDecimal amount, String currencySymbol, AmountPrefix amountPrefix,
                                                              boolean useFractionDigits, boolean formatWithCurrency) {
        if (formatWithCurrency) {
            currencySymbol = r_2.d(SPACE_SEPARATOR, currencySymbol);
        }
        if (useFractionDigits) {
            return getSpannableStringAlwaysWithDecimals(amount, currencySymbol, amountPrefix);
        }
        return getSpannableString(amount, currencySymbol, amountPrefix);
    }

    /**
     * Only amounts above zero get the prefix, so zero and negative amounts start directly with the
     * number. Example: 1500 gives prefix + "1 500" + symbol, and the stripped symbol is then
     * raised.
     */
    private SpannableString getSpannableString(BigDecimal amount, String currencySymbol, AmountPrefix amountPrefix) {
        return balanceGreaterThanZero(amount) ?
                getSuperscriptSpannableString(String.format("%s%s%s",
                        amountPrefix.getAmountPrefix(), thousandsFormat(amount), currencySymbol), currencySymbol)
                : getSuperscriptSpannableString(String.format("%s%s",
                thousandsFormat(amount), currencySymbol), currencySymbol);
    }

    /**
     * The same as getSpannableString, but the number comes from AmountFormatter.formatDecimal.
     */
    private SpannableString getSpannableStringAlwaysWithDecimals(BigDecimal amount, String currencySymbol, AmountPrefix amountPrefix) {
        return balanceGreaterThanZero(amount) ?
                getSuperscriptSpannableString(String.format("%s%s%s",
                        amountPrefix.getAmountPrefix(), AmountFormatter.formatDecimal(amount), currencySymbol), currencySymbol)
                : getSuperscriptSpannableString(String.format("%s%s",
                AmountFormatter.formatDecimal(amount), currencySymbol), currencySymbol);
    }

    private boolean balanceGreaterThanZero(BigDecimal amount) {
        return amount.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * Only currency's length is used; its spans are not copied. endIndex is the last index, so the
     * final character stays outside the bold span. For a 10-character string and a 4-character
     * currency, the span is [5, 9).
     */
    public SpannableString setCustomFont(SpannableString currency, final String string) {
        int endIndex = string.length() - 1;
        int totalIndex = endIndex - currency.length();
        TypefaceSpan latoBold = getTypefaceForFont(R.font.lato_bold);
        final SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(latoBold, totalIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Looked up on every call, so the facade holds no Context itself.
     */
    private Context getContext() {
        return ServiceLocator.get(Context.class);
    }

    public void setSpanOnSpannableString(Spannable spannable, Object span, int start, int end, int spanFlag) {
        spannable.setSpan(span, start, end, spanFlag);
    }

    /**
     * Returns the Configuration orientation constant of the current resources.
     */
    public int getScreenOrientation() {
        return getContext().getResources().getConfiguration().orientation;
    }
}
