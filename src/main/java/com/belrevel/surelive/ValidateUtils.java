/*
 * Checks that a string consists entirely of ASCII decimal digits, so null and "" fail.
 */
package com.belrevel.surelive;

public class ValidateUtils {

    /** Whether text is one or more decimal digits. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("[0-9]+");
    }
}
