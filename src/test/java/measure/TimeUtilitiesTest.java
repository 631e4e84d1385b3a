/*
 * Checks duration formatting and parsing against fixed values, and times a freshly made instance.
 */
package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeUtilitiesTest {
    @Test
    public void formatsAndParsesDurations() {
        // 3723004 ms is 1 h (3600000) plus 2 min (120000) plus 3 s (3000) plus 4 ms.
        assertEquals("01:02:03:004", TimeUtilities.parseDuration(3723004));
        // With zero hours the hour field is left out: 62004 ms is 1 min, 2 s and 4 ms.
        assertEquals("01:02:004", TimeUtilities.parseDuration(62004));
        assertEquals(3723004, TimeUtilities.convertReadableToNumeric("01:02:03:004"));
        // 125000000 microseconds is 125 seconds, which is 2 min 5 sec.
        assertEquals("2 min, 5 sec", TimeUtilities.formatMicroseconds(125000000));
        assertEquals(1.5, TimeUtilities.convertToSeconds(1500), 0);
    }

    @Test
    public void textWithoutFourFieldsGivesMinusOne() {
        assertEquals(-1, TimeUtilities.convertReadableToNumeric("01:02:004"));
    }

    @Test
    public void measuresFromWhenItWasMade() {
        TimeUtilities timer = new TimeUtilities();
        long elapsed = timer.getNumericTime();
        assertTrue(elapsed >= 0 && elapsed < 60000);
        String readable = timer.getReadableTime();
        assertTrue(readable, readable.startsWith("00:") && readable.split(":").length == 3);
    }
}
