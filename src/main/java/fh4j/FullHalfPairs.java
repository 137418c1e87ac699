/*
 * Holds the pair table in two maps, one for each direction, so each conversion is a single map
 * lookup. Only code in this package can read the maps.
 */
package fh4j;

import java.util.Map;

/**
 * An immutable table of full-width/half-width pairs, held both ways, as built by
 * {@link FullHalfPairsBuilder}.
 */
public final class FullHalfPairs {

    private final Map<Character, String> fullToHalf;
    private final Map<String, Character> halfToFull;

    FullHalfPairs(final Map<Character, String> fullToHalf, final Map<String, Character> halfToFull) {
        // Copied so that later changes to the builder's maps cannot reach this table.
        this.fullToHalf = Map.copyOf(fullToHalf);
        this.halfToFull = Map.copyOf(halfToFull);
    }

    /**
     * The map returned is the unmodifiable copy, so callers cannot change the table through it.
     */
    Map<Character, String> fullToHalf() {
        return fullToHalf;
    }

    Map<String, Character> halfToFull() {
        return halfToFull;
    }
}
