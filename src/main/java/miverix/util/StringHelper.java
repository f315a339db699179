/*
 * Tests for a null or zero-length string; whitespace counts as content.
 */
package miverix.util;

public class StringHelper {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
