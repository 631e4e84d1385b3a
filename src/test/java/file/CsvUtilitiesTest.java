/*
 * Writes one row with each of three writing methods to the same file and reads them all back,
 * checking that each call appends rather than replaces.
 */
package file;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CsvUtilitiesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void appendsRowsAndReadsThemBack() {
        // The file does not exist yet, so the first write must create it.
        String fileName = new File(folder.getRoot(), "rows.csv").getPath();
        CsvUtilities.write(new String[][]{{"a", "b"}}, fileName);
        CsvUtilities.writeList(Arrays.asList(new String[][]{{"c", "d"}}), fileName);
        CsvUtilities.writeRow(new String[]{"e", "f"}, fileName);
        assertArrayEquals(new String[][]{{"a", "b"}, {"c", "d"}, {"e", "f"}}, CsvUtilities.read(fileName));
    }
}
