/*
 * Reads the first sheet of an .xlsx workbook into a rectangular string table. getTable opens the
 * workbook, sizes the table from the sheet's row and cell counts, has buildTable turn each cell
 * into text by its type, and closes the workbook before returning.
 */
package file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class XlsxUtilities {
    /**
     * Text placed at positions that have no row or no cell.
     */
    public static String EMPTY_CELL = "";

    public static String[][] getTable(String filePath) {
        return getTable(new File(filePath));
    }

    public static String[][] getTable(File file) {
        XSSFWorkbook workbook = initializeWorkbook(file);
        XSSFSheet sheet = workbook.getSheetAt(0);
        // The table is as wide as the widest row and runs to the last row; blank rows stay as rows.
        int cols = 0;
        for(int r = 0; r <= sheet.getLastRowNum(); ++r)
            if(sheet.getRow(r) != null) cols = Math.max(cols, sheet.getRow(r).getLastCellNum());
        String[][] table = buildTable(sheet, sheet.getLastRowNum() + 1, cols);
        try {
            workbook.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return table;
    }

    /**
     * Each row is built into a fresh array of width cols, so rows shorter than the widest are
     * padded with EMPTY_CELL.
     */
    private static String[][] buildTable(XSSFSheet sheet, int rows, int cols) {
        String[][] table = new String[rows][cols];
        XSSFRow row;
        String[] line;
        for(int r = 0; r < rows; ++r) {
            row = sheet.getRow(r);
            line = new String[cols];
            for(int c = 0; c < cols; ++c) {
                if (row != null && row.getCell(c) != null) {
                    // A formula cell is read by the type of its cached result.
                    CellType type = row.getCell(c).getCellTypeEnum();
                    if (type == CellType.FORMULA) type = row.getCell(c).getCachedFormulaResultTypeEnum();
                    // Numeric cells are cast to int, so the fractional part is dropped: 3.7
                    // becomes "3".
                    if (type == CellType.NUMERIC) {
                        line[c] = Integer.toString((int) row.getCell(c).getNumericCellValue());
                    }
                    else if (type == CellType.BOOLEAN) {
                        line[c] = Boolean.toString(row.getCell(c).getBooleanCellValue());
                    }
                    else {
                        // String and blank cells are read as text, with surrounding whitespace
                        // trimmed.
                        line[c] = row.getCell(c).getStringCellValue().trim();
                    }
                }
                else {
                    line[c] = EMPTY_CELL;
                }
            }
            table[r] = line;
        }
        return table;
    }

    private static XSSFWorkbook initializeWorkbook(File file) {
        XSSFWorkbook workbook = null;
        try {
            workbook = new XSSFWorkbook(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return workbook;
    }


}
