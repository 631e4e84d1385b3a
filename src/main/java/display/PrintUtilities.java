package display;

public class PrintUtilities {
    public static void printMatrix(Object[][] matrix) {
        // Prints each cell's value followed by a tab; column count comes from row 0, so rows are
        // assumed equal length.
        for(int i = 0; i < matrix.length; ++i) {
            for(int j = 0; j < matrix[0].length; ++j) {
                System.out.print(matrix[i][j] + "\t");
            }
            System.out.println();
        }
    }
}
