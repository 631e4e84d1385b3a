/*
 * Redirects standard output into a buffer, prints a two-row matrix and checks the exact text.
 */
package display;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PrintUtilitiesTest {
    @Test
    public void printsEachRowOnItsOwnLine() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            PrintUtilities.printMatrix(new Object[][]{{"a", 1}, {"c", 2.5}});
        } finally {
            System.setOut(out);
        }
        // Each cell, the last one included, ends in a tab; line separators are normalised to \n so
        // the check holds on any platform.
        assertEquals("a\t1\t\nc\t2.5\t\n", buffer.toString().replace(System.lineSeparator(), "\n"));
    }
}
