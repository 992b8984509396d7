/*
 * Capitalizes the first letter of each space-separated word and lowercases the rest of the text.
 */
package com.draretec.android.tplusnew.helpers;

public class ConvertToCamelCase {

    public static String convert(String text) {
        StringBuilder s = new StringBuilder();
        String[] words = text.toLowerCase().split(" ");
        for (String w : words) {
            // Consecutive spaces split into empty words, which are skipped here.
            if (!w.isEmpty()) {
                s.append(w.substring(0, 1).toUpperCase());
                // With more than one word, each word gets a trailing space, so "hello WORLD"
                // becomes "Hello World " with a space at the end.
                if(words.length>1) {
                    s.append(w.substring(1)).append(" ");
                }else s.append(w.substring(1));
            }
        }
        return s.toString();
    }
}
