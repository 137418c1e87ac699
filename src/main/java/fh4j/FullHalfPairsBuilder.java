/*
 * Gathers pairs into two mirrored maps, checking each pair before adding it. Calling build copies
 * both maps into a table. The builder stays usable afterwards, and later pairs reach only tables
 * built later.
 */
package fh4j;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects full-width/half-width pairs one at a time and builds them into a {@link FullHalfPairs}
 * table.
 */
public class FullHalfPairsBuilder {

    private final Map<Character, String> fullToHalf = new HashMap<>();
    private final Map<String, Character> halfToFull = new HashMap<>();

    /**
     * Adds one pair to the table.
     *
     * @param full the full-width side, exactly one character
     * @param half the half-width side, one or more characters
     * @return this builder, so that pairs can be chained
     * @throws IllegalArgumentException if the full-width side is not exactly one character, or if
     *         either side was already given in an earlier pair
     */
    public FullHalfPairsBuilder pair(final String full, final String half) {
        // This check is what makes the charAt(0) calls below valid.
        if (full.length() != 1) {
            throw new IllegalArgumentException("Full-width side must be one character: " + full);
        }
        // The table must be one-to-one both ways, or one of the two directions could not choose.
        if (fullToHalf.containsKey(full.charAt(0))) {
            throw new IllegalArgumentException("Full-width side already paired: " + full);
        }
        if (halfToFull.containsKey(half)) {
            throw new IllegalArgumentException("Half-width side already paired: " + half);
        }
        // Both maps are written only after every check has passed. A refused pair therefore leaves
        // the builder as it was, and the two maps always hold the same pairs.
        fullToHalf.put(full.charAt(0), half);
        halfToFull.put(half, full.charAt(0));
        return this;
    }

    /**
     * Builds the pairs added so far into an immutable table.
     *
     * @return the table, unaffected by pairs added to this builder later
     */
    public FullHalfPairs build() {
        return new FullHalfPairs(fullToHalf, halfToFull);
    }
}
