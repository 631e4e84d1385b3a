/*
 * Prints every ordering of the command-line arguments, one numbered line each. permute builds them
 * recursively by placing each element first in turn and prefixing it to every ordering of the
 * rest, so n distinct inputs yield n! arrays; duplicate inputs yield repeated orderings.
 */
package probability;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Stats {

    public static void main(String[] args) {
        List<String[]> permutations = permute(args);

        int count = 0;
        for (int i = 0; i < permutations.size(); i++) {
            String[] c = permutations.get(i);
            System.out.print(++count);
            for (int j = 0; j < c.length; j++) {
                System.out.print(" " + c[j]);
            }
            System.out.println();
        }
    }

    public static List<String[]> permute(String[] elements){
        List<String[]> permutations = new ArrayList<String[]>();

        // A single element is its own only ordering; an empty array skips the loop and returns an
        // empty list.
        if (elements.length == 1){
            permutations.add(elements);
        }
        else {
            for (int i = 0; i < elements.length; i++){
                // Swapping on a copy keeps the caller's array unchanged for the next iteration of
                // i.
                String[] elements2 = elements.clone();

                swap(0, i, elements2);

                String firstElement = elements2[0];

                for (String[] strings2 : permute(Arrays.copyOfRange(elements2, 1, elements2.length))){
                    List<String> permutation = new ArrayList<String>(Arrays.asList(strings2));
                    permutation.add(0, firstElement);

                    permutations.add(permutation.toArray(new String[0]));
                }
            }
        }

        return permutations;
    }

    private static <T> void swap(int index1, int index2, T[] array){
        T temp = array[index1];

        array[index1] = array[index2];
        array[index2] = temp;
    }
}
