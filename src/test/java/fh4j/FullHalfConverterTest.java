/*
 * Checks the shared default converter in both directions, checks a converter built on its own
 * small table, and checks that the builder refuses bad pairs.
 */
package fh4j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class FullHalfConverterTest {

    @Test
    void toHalfConvertsByTheDefaultTable() {
        assertEquals("Hello, world!", DefaultFullHalf.INSTANCE.toHalf("Ｈｅｌｌｏ，　ｗｏｒｌｄ！"));
        assertEquals("\"'\\", DefaultFullHalf.INSTANCE.toHalf("”’￥"));
        // A single full-width character can become two half-width ones.
        assertEquals("ｶﾞﾊﾟｦｦﾞ", DefaultFullHalf.INSTANCE.toHalf("ガパヲヺ"));
        // Characters without a pair pass through unchanged.
        assertEquals("漢字あ", DefaultFullHalf.INSTANCE.toHalf("漢字あ"));
    }

    @Test
    void toFullTakesTheLongestMatch() {
        assertEquals("Ｈｅｌｌｏ，　ｗｏｒｌｄ！", DefaultFullHalf.INSTANCE.toFull("Hello, world!"));
        assertEquals("ガカ", DefaultFullHalf.INSTANCE.toFull("ｶﾞｶ"));
        // Here "ｱﾞ" as a whole is not a half side, so the longest match falls back to converting
        // each character alone.
        assertEquals("ア゛", DefaultFullHalf.INSTANCE.toFull("ｱﾞ"));
        assertEquals("゛", DefaultFullHalf.INSTANCE.toFull("ﾞ"));
    }

    @Test
    void ownTableConvertsBothWaysByItselfAlone() {
        final FullHalfConverter converter = new FullHalfConverter(
                new FullHalfPairsBuilder().pair("Ａ", "A").pair("ガ", "ｶﾞ").build());
        assertEquals("AＢｶﾞ", converter.toHalf("ＡＢガ"));
        // Only this table applies: "B" and the lone "ｶ" have no pair here, so they are kept.
        assertEquals("ＡBガｶ", converter.toFull("ABｶﾞｶ"));
    }

    @Test
    void badPairsAreRefused() {
        final FullHalfPairsBuilder builder = new FullHalfPairsBuilder().pair("Ａ", "A");
        // Each assertion hits one refusal: a full side longer than one character, a repeated full
        // side, and a repeated half side.
        assertThrows(IllegalArgumentException.class, () -> builder.pair("ＢＣ", "BC"));
        assertThrows(IllegalArgumentException.class, () -> builder.pair("Ａ", "a"));
        assertThrows(IllegalArgumentException.class, () -> builder.pair("ａ", "A"));
    }
}
