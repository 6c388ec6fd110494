/*
 * Evaluates prefix expressions like the Prefix class, but also accepts a unary | that takes the
 * absolute value. Each line is split on single spaces and then scanned from the last token to the
 * first. An operator is replaced by its result and its operands are deleted, which shrinks the
 * list to one value that is printed. The main method evaluates the first five lines of a fixed
 * file.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class PrefixSr {

    List<String> expression = new ArrayList<String>();
    
    public PrefixSr(String input) throws FileNotFoundException {
        while (input.indexOf(" ") != -1) {
            expression.add(input.substring(0, input.indexOf(" ")));
            input = input.substring(input.indexOf(" ") + 1);
        }
        expression.add(input);
        for (int i = expression.size() - 1; i >= 0; i--) {
            // The unary case removes one operand; in "| - 2 7", the "- 2 7" part first becomes -5,
            // and then | gives 5.
            if (expression.get(i).equals("|")) {
                expression.set(
                    i,
                    String.valueOf(Math.abs(Integer.valueOf(expression.get(i + 1)))));
                expression.remove(i + 1);
            } else if (expression.get(i).equals("+")) {
                expression.set(
                    i,
                    String.valueOf(Integer.valueOf(expression.get(i + 1))
                            + Integer.valueOf(expression.get(i + 2))));
                expression.remove(i + 1);
                // Removing i + 1 twice deletes both operands, because the list shifts left after
                // each removal.
                expression.remove(i + 1);
            } else if (expression.get(i).equals("*")) {
                expression.set(
                    i,
                    String.valueOf(Integer.valueOf(expression.get(i + 1))
                            * Integer.valueOf(expression.get(i + 2))));
                expression.remove(i + 1);
                expression.remove(i + 1);
            } else if (expression.get(i).equals("-")) {
                expression.set(
                    i,
                    String.valueOf(Integer.valueOf(expression.get(i + 1))
                            - Integer.valueOf(expression.get(i + 2))));
                expression.remove(i + 1);
                expression.remove(i + 1);
            } else if (expression.get(i).equals("@")) {
                // Both branches were already reduced by the backward scan, so @ just copies the
                // second operand when the first is positive, and the third otherwise.
                if (Integer.valueOf(expression.get(i + 1)) > 0) {
                    expression.set(i, expression.get(i + 2));
                } else {
                    expression.set(i, expression.get(i + 3));
                }
                expression.remove(i + 1);
                expression.remove(i + 1);
                expression.remove(i + 1);
            } else if (expression.get(i).equals(">")) {
                if ((Integer.valueOf(expression.get(i + 1)) > Integer
                    .valueOf(expression.get(i + 2)))
                        && (Integer.valueOf(expression.get(i + 1)) > Integer
                            .valueOf(expression.get(i + 3)))) {
                    // Only a strictly greatest first operand wins; on a tie the middle operand is
                    // chosen if it beats the last, otherwise the last.
                    expression.set(i, expression.get(i + 1));
                } else if (Integer.valueOf(expression.get(i + 2)) > Integer
                    .valueOf(expression.get(i + 3))) {
                    expression.set(i, expression.get(i + 2));
                } else {
                    expression.set(i, expression.get(i + 3));
                }
                expression.remove(i + 1);
                expression.remove(i + 1);
                expression.remove(i + 1);
            }
        }
        System.out.println(expression.get(0));

    }

    public static void main(String[] args) throws FileNotFoundException {
        File file = new File("F://sr4.txt");
        Scanner scanner = new Scanner(file);
        // Five lines are read whatever the file's length.
        for (int i = 0; i < 5; i++) {
            System.out.print((i + 1) + ": ");
            new PrefixSr(scanner.nextLine());
        }
        scanner.close();
    }
}
