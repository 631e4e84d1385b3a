/*
 * Reads tab-separated files into a row array and appends rows to a file, opening the file once per
 * row.
 */
package file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class TsvUtilities {
    /**
     * Regex form of a tab, used only with String.split.
     */
    public static final String TSV_DELIM = "\\t";

    public static String[][] read(File file) {
        ArrayList<String[]> data = new ArrayList<>();
        try {
            Scanner scanner = new Scanner(file);
            while(scanner.hasNextLine()) {
                // The -1 limit keeps trailing empty fields, so "a\t\t" gives three cells: a and
                // two empty strings.
                data.add(scanner.nextLine().split(TSV_DELIM, -1));
            }
            scanner.close();
        } catch(FileNotFoundException e) {
            e.printStackTrace();
        }
        return data.toArray(new String[0][0]);
    }

    public static String[][] read(String fileName) {
        return read(new File(fileName));
    }

    /**
     * Appends each row in order; the file is never cleared, so repeated calls add to earlier
     * output.
     */
    public static void writeList(List<String[]> rows, String fileName) {
        for(int i = 0; i < rows.size(); ++i) {
            writeRow(rows.get(i), fileName);
        }
    }

    /**
     * Each call opens the file in append mode, creating it if absent, writes one tab-joined line
     * ending in a newline, and closes it; errors are printed, not thrown.
     */
    public static void writeRow(String[] data, String fileName) {
        try {
            FileWriter fileWriter = new FileWriter(fileName, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            PrintWriter printWriter = new PrintWriter(bufferedWriter);

            for(int i = 0; i < data.length; ++i) {
                printWriter.print(data[i]);
                // TSV_DELIM is a regex; the file needs an actual tab character
                if(i != data.length - 1) printWriter.print("\t");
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
