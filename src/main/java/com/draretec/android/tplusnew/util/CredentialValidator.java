package com.draretec.android.tplusnew.util;

/**
 * Password rule of the app, checked before a new password is sent (registration, change and
 * reset). A password is accepted when it
 * <ul>
 * <li>has at least MIN_PASSWORD_LENGTH characters (the login screen refuses fewer than 6),</li>
 * <li>contains at least one letter and at least one digit,</li>
 * <li>contains no white space.</li>
 * </ul>
 * The text of R.string.password_complexity tells the user this rule.
 */
public class CredentialValidator {

    public static final int MIN_PASSWORD_LENGTH = 6;

    public boolean validatePassword(String password) {
        if (password == null) {
            return false;
        }
        int length = password.length();
        if (length < MIN_PASSWORD_LENGTH) {
            return false;
        }
        boolean hasLetter = false;
        boolean hasDigit = false;
        for (int i = 0; i < length; i++) {
            char c = password.charAt(i);
            if (Character.isWhitespace(c)) {
                return false;
            }
            if (Character.isLetter(c)) {
                hasLetter = true;
            } else if (Character.isDigit(c)) {
                hasDigit = true;
            }
        }
        return hasLetter && hasDigit;
    }
}
