/*
 * Converts nested maps of strings, integers, doubles, maps and lists of maps into javax.json
 * objects, then writes them to a file as pretty-printed JSON. getObject and getArray call each
 * other to walk the nesting, and write(Map, String) passes that result to the file writer.
 */
package file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;
import javax.json.JsonWriter;
import javax.json.JsonWriterFactory;
import javax.json.stream.JsonGenerator;

public class JsonUtilities {
    public static JsonObject getObject(Map<String, Object> map) {
        JsonObjectBuilder builder = Json.createObjectBuilder();
        for(String key : map.keySet()) {
            Object obj = map.get(key);
            // Type checks run in order; a List must hold only maps, and any other value type, such
            // as Long or Boolean, ends the conversion with a RuntimeException.
            if(obj instanceof Map) builder.add(key, getObject((Map<String, Object>) obj));
            else if(obj instanceof List) builder.add(key, getArray((List<Map<String, Object>>) obj));
            else if(obj instanceof String) builder.add(key, (String) obj);
            else if(obj instanceof Integer) builder.add(key, (Integer) obj);
            else if(obj instanceof Double) builder.add(key, (Double) obj);
            else throw new RuntimeException("Incompatible type in map: " + obj.toString());
        }
        return builder.build();
    }

    public static JsonArray getArray(List<Map<String, Object>> list) {
        JsonArrayBuilder builder = Json.createArrayBuilder();
        for(Map<String, Object> map : list) {
            builder.add(getObject(map));
        }
        return builder.build();
    }

    /**
     * The output stream replaces any existing file content and is closed by the try block; an I/O
     * failure is printed, not thrown.
     */
    public static void write(JsonObject object, String fileName) {
        Map<String, Boolean> config = new HashMap<>();
        config.put(JsonGenerator.PRETTY_PRINTING, true);

        JsonWriterFactory writerFactory = Json.createWriterFactory(config);
        try(FileOutputStream os = new FileOutputStream(new File(fileName))) {
            JsonWriter jsonWriter = writerFactory.createWriter(os);
            jsonWriter.writeObject(object);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    public static void write(Map<String, Object> map, String fileName) {
        write(getObject(map), fileName);
    }
}
