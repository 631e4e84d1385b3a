/*
 * Reads a comma-separated file into a row array and appends rows to a file one at a time, with no
 * header handling or quoting.
 */
package file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class CsvUtilities {
    public static final String CSV_DELIM = ",";

    /**
     * Each line is split on commas; a missing file prints a stack trace and yields an empty array.
     */
    public static String[][] read(String fileName) {
        ArrayList<String[]> data = new ArrayList<>();
        try {
            Scanner scanner = new Scanner(new File(fileName));
            while(scanner.hasNextLine()) {
                data.add(scanner.nextLine().split(","));
            }
            scanner.close();
        } catch(FileNotFoundException e) {
            e.printStackTrace();
        }
        return data.toArray(new String[0][0]);
    }

    public static void write(String[][] rows, String fileName) {
        writeList(Arrays.asList(rows), fileName);
    }

    /**
     * Writes by appending: rows are added after whatever the file already holds, and nothing is
     * truncated.
     */
    public static void writeList(List<String[]> rows, String fileName) {
        for(int i = 0; i < rows.size(); ++i) {
            writeRow(rows.get(i), fileName);
        }
    }

    /**
     * Opens the file in append mode for this one row, creating it if absent, and closes it again;
     * fields are joined by CSV_DELIM, and a newline always ends the row, even for an empty array.
     */
    public static void writeRow(String[] data, String fileName) {
        try {
            FileWriter fileWriter = new FileWriter(fileName, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            PrintWriter printWriter = new PrintWriter(bufferedWriter);

            for(int i = 0; i < data.length; ++i) {
                printWriter.print(data[i]);
                if(i != data.length - 1)
                    printWriter.print(CSV_DELIM);
            }
            printWriter.println();

            printWriter.close();
            bufferedWriter.close();
            fileWriter.close();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
