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

        for (int i = 0; i < permutations.size(); i++) {
            String[] permutation = permutations.get(i);
            System.out.print(i + 1);
            for (int j = 0; j < permutation.length; j++) {
                System.out.print(" " + permutation[j]);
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
                String[] swapped = elements.clone();

                swap(0, i, swapped);

                String firstElement = swapped[0];

                for (String[] rest : permute(Arrays.copyOfRange(swapped, 1, swapped.length))){
                    List<String> permutation = new ArrayList<String>(Arrays.asList(rest));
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
