/*
 * Checks that main prints every ordering of its arguments, numbered from 1, and that permuting an
 * empty array yields no orderings.
 */
package probability;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StatsTest {
    @Test
    public void mainPrintsEveryOrderingNumbered() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            Stats.main(new String[]{"a", "b", "c"});
        } finally {
            System.setOut(out);
        }
        // The order is fixed, with c b a before c a b, so changing how orderings are generated
        // breaks this test.
        String expected = "1 a b c\n2 a c b\n3 b a c\n4 b c a\n5 c b a\n6 c a b\n";
        assertEquals(expected, buffer.toString().replace(System.lineSeparator(), "\n"));
    }

    @Test
    public void permuteOfNothingIsEmpty() {
        assertEquals(0, Stats.permute(new String[0]).size());
    }
}
