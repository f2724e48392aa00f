/*
 * Holds two phone-number patterns shared by all rows and, per instance, the raw input and
 * formatted text of one phone row, both starting empty. The first pattern accepts only the
 * 13-character form such as "0033612345678" and has no format rule; the second allows an optional
 * "+33" or "33" and an optional "0" before the nine digits, so "+330612345678" and "0612345678"
 * both leave "612345678" in group 2.
 */
package app.beneficiaries3;

import androidx.databinding.ObservableField;

import factory.ArgumentFactory;

import java.util.regex.Pattern;

import resources.StringProvider;

public final class PhoneNumberFormatter {
  // Accepted French mobile number forms
  public static final PhonePattern[] PHONE_PATTERNS = {
    new PhonePattern(Pattern.compile("0033[6-7]\\d{8}"), null),
    new PhonePattern(Pattern.compile("(\\+?33)?0?([6-7]\\d{8})"), new ArgumentFactory(28))
  };
  public final StringProvider contact;
  public final ObservableField<String> inputNumber;
  public final ObservableField<String> formattedNumber;

  public PhoneNumberFormatter(StringProvider contact) {
    ObservableField<String> observableField = new ObservableField("");
    inputNumber = observableField;
    ObservableField<String> observableField2 = new ObservableField("");
    formattedNumber = observableField2;
    this.contact = contact;
  }

  public static final class PhonePattern {
    public final Pattern pattern;
    public final PhoneFormatRule formatRule;

    public PhonePattern(Pattern pattern, ArgumentFactory formatRule) {
      this.pattern = pattern;
      this.formatRule = formatRule;
    }
  }

  public static interface PhoneFormatRule {}
}
