/*
 * Turns an account info into a display label: the product name, then its balance formatted with
 * its currency in parentheses, through a stateless singleton Guava Function.
 */
package fr.lordatix.feature.transfer.manager.transformer;

import fr.lordatix.network.model.transfer.AccountInfo;

import app.helpers.AmountFormatter;

import com.google.common.base.Function;

public enum AccountInfoTransformer implements Function<AccountInfo, String> {
    INSTANCE;

    @Override
    public String apply(final AccountInfo value) {
        return String.format("%s (%s)", value.getProductName(), AmountFormatter.formatWithSuffix(value.getBalance(), value.getCurrency()));
    }
}
