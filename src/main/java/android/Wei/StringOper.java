/*
 * Static string helpers: integer parsing and an equality test in which two nulls count as equal.
 */
package android.Wei;

public class StringOper {

	public static int ToInt(String text) {
		// Throws NumberFormatException for null or non-numeric text.
		return Integer.parseInt(text);
	}

	public static boolean equals(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
