/*
 * Checks two JSON writers side by side on the same nested map, and checks that both reject a value
 * type they do not handle.
 */
package file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.json.Json;
import javax.json.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JsonUtilitiesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Holds a string, a double, a map and a list; the inner map is reused both as a nested object
     * and as the single list element.
     */
    private static Map<String, Object> sample() {
        Map<String, Object> inner = new HashMap<>();
        inner.put("n", 7);
        Map<String, Object> map = new HashMap<>();
        map.put("name", "ann");
        map.put("score", 1.5);
        map.put("inner", inner);
        map.put("items", Arrays.asList(inner));
        return map;
    }

    @Test
    public void writesMapAsPrettyJson() throws Exception {
        File file = folder.newFile("a.json");
        JsonUtilities.write(sample(), file.getPath());
        File other = folder.newFile("b.json");
        JsonUtils.write(sample(), other.getPath());
        for(File f : new File[]{file, other}) {
            List<String> lines = Files.readAllLines(f.toPath());
            // More than one line shows that the output is pretty-printed rather than written on a
            // single line.
            assertTrue(lines.size() > 1);
            // Parsing the file back with javax.json confirms that it is valid JSON and that 1.5
            // and the nested 7 keep their values.
            JsonObject read = Json.createReader(new FileReader(f)).readObject();
            assertEquals("ann", read.getString("name"));
            assertEquals(1.5, read.getJsonNumber("score").doubleValue(), 0);
            assertEquals(7, read.getJsonObject("inner").getInt("n"));
            assertEquals(7, read.getJsonArray("items").getJsonObject(0).getInt("n"));
        }
    }

    @Test
    public void unsupportedValueTypeThrows() {
        Map<String, Object> map = new HashMap<>();
        // A Boolean is not among the handled types, so conversion is expected to throw.
        map.put("flag", true);
        assertThrows(RuntimeException.class, () -> JsonUtilities.getObject(map));
        assertThrows(RuntimeException.class, () -> JsonUtils.getObject(map));
    }
}
