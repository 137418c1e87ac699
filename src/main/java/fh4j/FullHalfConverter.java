/*
 * Converts text both ways through one pair table. toHalf looks up each character on its own.
 * toFull matches greedily, trying the longest run first; the run's length is capped by
 * longestHalf, which is computed once in the constructor. The table cannot change afterwards, so
 * that cap stays correct for the converter's whole life.
 */
package fh4j;

/**
 * Converts text between full-width and half-width forms using one {@link FullHalfPairs} table.
 */
public class FullHalfConverter {

    private final FullHalfPairs pairs;

    /**
     * The length of the longest half-width side, so that {@link #toFull(String)} knows where to
     * start looking for the longest match.
     */
    private final int longestHalf;

    /**
     * Creates a converter that converts by the given table alone.
     *
     * @param pairs the table of full-width/half-width pairs
     */
    public FullHalfConverter(final FullHalfPairs pairs) {
        this.pairs = pairs;
        // For a table whose half sides are "A" and "ｶﾞ", this gives 2. An empty table gives 0, so
        // toFull tries no lookup at all and copies every character.
        this.longestHalf = pairs.halfToFull().keySet().stream().mapToInt(String::length).max().orElse(0);
    }

    /**
     * Replaces each character that is the full-width side of a pair by its half-width side, which
     * can be two characters long. Every other character is kept as it is.
     *
     * @param text the text to convert
     * @return the converted text
     */
    public String toHalf(final String text) {
        final StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            // A half side may be two characters long, so the output can end up longer than the
            // input; the builder's capacity is only a starting size.
            final String half = pairs.fullToHalf().get(c);
            if (half == null) {
                out.append(c);
            } else {
                out.append(half);
            }
        }
        return out.toString();
    }

    /**
     * Replaces, from left to right, the longest run of characters at each position that is the
     * half-width side of a pair by its full-width character, so a base followed by its voiced mark
     * becomes one character. A character that starts no pair is kept as it is.
     *
     * @param text the text to convert
     * @return the converted text
     */
    public String toFull(final String text) {
        final StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            // Capping at the characters left keeps substring in bounds: at the last character the
            // window is 1.
            int length = Math.min(longestHalf, text.length() - i);
            Character full = null;
            // The assignment inside the condition keeps the last lookup's result, so full is
            // non-null only if some length matched, and length is then that length.
            while (length > 0 && (full = pairs.halfToFull().get(text.substring(i, i + length))) == null) {
                length--;
            }
            // With no match, one character is copied and i moves by one, so the loop always
            // advances.
            if (full == null) {
                out.append(text.charAt(i));
                i++;
            } else {
                out.append(full.charValue());
                // Tracing "ｶﾞｶ" with longestHalf 2: at i=0, "ｶﾞ" matches and i becomes 2. At i=2,
                // the window is min(2,1)=1, so only "ｶ" is tried.
                i += length;
            }
        }
        return out.toString();
    }
}
