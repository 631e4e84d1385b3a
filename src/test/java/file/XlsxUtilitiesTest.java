/*
 * Builds small spreadsheets with Apache POI in a temporary folder and checks how the reader turns
 * the first sheet into a rectangular table of strings, given either a path or a File.
 */
package file;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XlsxUtilitiesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsFirstSheetAsStrings() throws Exception {
        File file = new File(folder.getRoot(), "table.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            XSSFSheet sheet = workbook.createSheet();
            XSSFRow head = sheet.createRow(0);
            // Surrounding spaces are expected to be trimmed, giving name.
            head.createCell(0).setCellValue(" name ");
            head.createCell(1).setCellValue("count");
            XSSFRow row = sheet.createRow(1);
            // Column 0 of this row is never created, so it reads as an empty string; the numeric
            // 3.9 reads as 3, its whole part.
            row.createCell(1).setCellValue(3.9);
            workbook.write(out);
        }
        assertArrayEquals(new String[][]{{"name", "count"}, {"", "3"}}, XlsxUtilities.getTable(file.getPath()));
    }

    @Test
    public void keepsBlankRowsAndWiderLaterRows() throws Exception {
        File file = new File(folder.getRoot(), "gaps.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            XSSFSheet sheet = workbook.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("a");
            // Row 1 is never created, so it comes back as a row of empty strings.
            XSSFRow row = sheet.createRow(2);
            row.createCell(0).setCellValue("b");
            row.createCell(1).setCellValue("c");
            workbook.write(out);
        }
        // The table is as wide as its widest row, so the one-cell first row is padded to two
        // columns.
        assertArrayEquals(new String[][]{{"a", ""}, {"", ""}, {"b", "c"}}, XlsxUtilities.getTable(file));
    }

    @Test
    public void readsBooleanAndFormulaCells() throws Exception {
        File file = new File(folder.getRoot(), "types.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            XSSFRow row = workbook.createSheet().createRow(0);
            row.createCell(0).setCellValue(true);
            row.createCell(1).setCellFormula("1+2");
            // Evaluating before writing stores the formula's result in the file alongside the
            // formula.
            workbook.getCreationHelper().createFormulaEvaluator().evaluateAll();
            workbook.write(out);
        }
        assertArrayEquals(new String[][]{{"true", "3"}}, XlsxUtilities.getTable(file));
    }
}
