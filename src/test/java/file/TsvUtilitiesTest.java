/*
 * Appends two rows to a tab-separated file and reads them back.
 */
package file;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TsvUtilitiesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void appendsRowsAndReadsThemBackWithEmptyTrailingFields() {
        String fileName = new File(folder.getRoot(), "rows.tsv").getPath();
        TsvUtilities.writeList(Arrays.asList(new String[][]{{"a", "b c"}}), fileName);
        TsvUtilities.writeRow(new String[]{"d", ""}, fileName);
        // Spaces stay inside a field, and the empty last field of the second row is kept rather
        // than dropped.
        assertArrayEquals(new String[][]{{"a", "b c"}, {"d", ""}}, TsvUtilities.read(fileName));
    }
}
