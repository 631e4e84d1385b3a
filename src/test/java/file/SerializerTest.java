/*
 * Round-trips a list through the object serializer, and checks that reading a file that does not
 * exist returns null instead of throwing.
 */
package file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SerializerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesAndReadsBackAnObject() {
        String path = new File(folder.getRoot(), "list.ser").getPath();
        ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        Serializer.write(list, path);
        // Equality, not identity, is checked: the list that is read back is a new object with the
        // same elements.
        assertEquals(list, Serializer.read(path));
    }

    @Test
    public void readingMissingFileGivesNull() {
        assertNull(Serializer.read(new File(folder.getRoot(), "missing.ser")));
    }
}
