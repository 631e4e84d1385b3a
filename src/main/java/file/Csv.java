/*
 * Keeps a CSV table in memory as a header row, a list of body rows and a map from column name to
 * position, filled either from a file or row by row, and writes it back out. Every change to the
 * header rebuilds the map, so name lookups in getColumn and getColumnIndex follow the current
 * header.
 */
package file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class Csv {
    public static final String CSV_DELIM = ",";

    private Map<String, Integer> indexMap;
    private String[] header;
    private List<String[]> body;

    public Csv(String[] header) {
        this.header = header;
        this.body = new ArrayList<>();
        this.indexMap = createIndexMap(header);
    }

    /**
     * The file's first line becomes the header and the rest become body rows; the sublist is
     * copied into a new list so the body can grow with append.
     */
    public Csv(String fileName) {
        List<String[]> file = read(fileName);
        this.header = file.get(0);
        this.body = new ArrayList(file.subList(1, file.size()));
        this.indexMap = createIndexMap(header);
    }

    private List<String[]> read(String fileName) {
        List<String[]> data = new ArrayList<>();
        try {
            Scanner scanner = new Scanner(new File(fileName));
            while(scanner.hasNextLine()) {
                data.add(scanner.nextLine().split(","));
            }
            scanner.close();
        } catch(FileNotFoundException e) {
            e.printStackTrace();
        }
        return data;
    }

    public void write(String fileName, boolean append) {
        try {
            File file = new File(fileName);
            // createNewFile returns false when the file was already there, so exists records
            // whether the file existed before this call.
            boolean exists = !file.createNewFile();
            FileWriter fileWriter = new FileWriter(file, append);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            PrintWriter printWriter = new PrintWriter(bufferedWriter);

            // header goes first whenever the file starts out empty
            if(!exists || !append) {
                this.writeRow(printWriter, header);
            }
            for(int i = 0; i < body.size(); ++i) {
                this.writeRow(printWriter, body.get(i));
            }

            printWriter.close();
            bufferedWriter.close();
            fileWriter.close();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeader(String[] head) {
        this.header = head;
        this.indexMap = createIndexMap(head);
    }

    /**
     * Separates fields with CSV_DELIM and ends the line after the last one; an empty array writes
     * nothing, not even a newline.
     */
    private void writeRow(PrintWriter pw, String[] data) {
        int eol = data.length - 1;
        for(int i = 0; i < data.length; ++i) {
            pw.print(data[i]);
            if(i != eol)
                pw.print(Csv.CSV_DELIM);
            else
                pw.println();
        }
    }

    public void append(String[] row) {
        this.body.add(row);
    }

    public void append(List<String[]> data) {
        for(int i = 0; i < data.size(); ++i) {
            this.append(data.get(i));
        }
    }

    public String[] getRow(int index) {
        return body.get(index);
    }

    public int getColumnIndex(String colName) {
        return this.indexMap.get(colName);
    }

    /**
     * Maps each header name to its column position; if a name repeats, the later position wins, so
     * a header of a, b, a maps a to 2.
     */
    private static HashMap<String, Integer> createIndexMap(String[] header) {
        HashMap<String, Integer> map = new HashMap();
        for(int i = 0; i < header.length; ++i)
            map.put(header[i], i);
        return map;
    }

    public String[] getColumn(String colName) {
        return getColumn(indexMap.get(colName));
    }

    /**
     * Collects the cell at index from every body row in order, so each row must have at least
     * index + 1 cells.
     */
    public String[] getColumn(int index) {
        ArrayList<String> col = new ArrayList<>();
        for(int i = 0; i < body.size(); ++i) {
            col.add(body.get(i)[index]);
        }
        return col.toArray(new String[0]);
    }

    public int rowCount() {
        return this.body.size();
    }
}
