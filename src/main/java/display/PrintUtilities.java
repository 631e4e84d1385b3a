package display;

public class PrintUtilities {
    public static void printMatrix(Object[][] matrix) {
        // Prints only each cell's row and column index, never its contents; column count comes
        // from row 0, so rows are assumed equal length.
        for(int i = 0; i < matrix.length; ++i) {
            for(int j = 0; j < matrix[0].length; ++j) {
                System.out.printf("%d,%d\t", i, j);
            }
            System.out.println();
        }
    }
}
