/*
 * Formats cent amounts as yuan. Locale.US keeps the dot as the decimal mark, and -5 gives "-0.05".
 */
package com.belrevel.surelive;

import java.util.Locale;

public class MoneyFormatter {

    /** An amount in cents as yuan with two decimals, e.g. 12345 gives "123.45". */
    public static String formatCents(long cents) {
        return String.format(Locale.US, "%.2f", cents / 100d);
    }
}
