/*
 * Tests the table class three ways: loading a file whose first line is the header, failing on a
 * missing file, and building a table in memory and then appending it to disk twice.
 */
package file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CsvTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsHeaderAndRowsFromFile() throws Exception {
        File file = folder.newFile("people.csv");
        Files.write(file.toPath(), "name,age\nann,31\nbob,42\n".getBytes());
        Csv csv = new Csv(file.getPath());
        // The header line is not counted, so three lines give two rows, and row 1 is bob.
        assertEquals(2, csv.rowCount());
        assertArrayEquals(new String[]{"bob", "42"}, csv.getRow(1));
        assertEquals(1, csv.getColumnIndex("age"));
        assertArrayEquals(new String[]{"31", "42"}, csv.getColumn("age"));
        assertArrayEquals(new String[]{"ann", "bob"}, csv.getColumn(0));
    }

    @Test
    public void missingFileThrows() {
        // A missing file is expected to surface as an IndexOutOfBoundsException rather than as an
        // I/O exception.
        assertThrows(IndexOutOfBoundsException.class,
                () -> new Csv(new File(folder.getRoot(), "missing.csv").getPath()));
    }

    @Test
    public void buildsTableAndWritesHeaderOnlyWhenFileStarts() throws Exception {
        Csv csv = new Csv(new String[]{"name", "age"});
        csv.append(new String[]{"ann", "31"});
        csv.append(Arrays.asList(new String[][]{{"bob", "42"}}));
        assertArrayEquals(new String[]{"31", "42"}, csv.getColumn("age"));

        File file = new File(folder.getRoot(), "out.csv");
        csv.write(file.getPath(), true);
        // The second write appends to a file that already has content, so the header appears only
        // once among the five expected lines.
        csv.write(file.getPath(), true);
        assertEquals(Arrays.asList("name,age", "ann,31", "bob,42", "ann,31", "bob,42"),
                Files.readAllLines(file.toPath()));

        // After a header change, column lookup by name uses the new names.
        csv.setHeader(new String[]{"first", "years"});
        assertEquals(1, csv.getColumnIndex("years"));
    }
}
