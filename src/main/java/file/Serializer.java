/*
 * Saves one object to a file with Java serialization and loads it back; each call opens and closes
 * its own streams.
 */
package file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Serializer {

    public static void write(Object object, String filePath) {
        write(object, new File(filePath));
    }

    /**
     * Creates the file if absent, then overwrites it with the serialized object; failures,
     * including a non-serializable object, are printed rather than thrown.
     */
    public static void write(Object object, File file) {
        try {
            file.createNewFile();
            try(FileOutputStream fileOut = new FileOutputStream(file); ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
                out.writeObject(object);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Assumes you will correctly cast the return value
     *
     * @param filePath path of the serialized file
     * @return Object to be cast
     */
    public static Object read(String filePath) {
        return read(new File(filePath));
    }

    /**
     * On any I/O or class-lookup failure the stack trace is printed and null is returned, so
     * callers must check for null before casting.
     */
    public static Object read(File file) {
        try {
            file.createNewFile();
            try(FileInputStream fileIn = new FileInputStream(file); ObjectInputStream in = new ObjectInputStream(fileIn)) {
                return in.readObject();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

}
