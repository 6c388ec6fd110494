/*
 * Evaluates one prefix expression per input line and prints its value. The constructor splits the
 * line on single spaces into a token list, then walks that list from the end to the start. Each
 * operator token is overwritten with its result and its operands are removed, so the list shrinks
 * until one token remains. Supported operators are binary +, * and - and the three-operand @ and
 * >, and any other token is left as an operand. The main method feeds five lines from a fixed
 * file, with one new instance per line.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class Prefix {

    List<String> expression = new ArrayList<String>();

    public Prefix(String input) throws FileNotFoundException {
        while (input.indexOf(" ") != -1) { // separates the input string into a
            // list
            expression.add(input.substring(0, input.indexOf(" ")));
            input = input.substring(input.indexOf(" ") + 1);
        }
        expression.add(input);

        // Scanning backwards means every operand to the right of an operator is already a number;
        // for "+ 3 * 2 4", index 2 yields 8, then index 0 yields 11.
        for (int i = expression.size() - 1; i >= 0; i--) { // Goes through the
            // list
            if (expression.get(i).equals("+")) {
                expression.set(
                        i,
                        String.valueOf(Integer.valueOf(expression.get(i + 1))
                                + Integer.valueOf(expression.get(i + 2))));
                // After the first removal the second operand shifts into i + 1, so removing i + 1
                // twice drops both operands.
                expression.remove(i + 1);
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
                /*
                 * @(#1 A B)
                 * 
                 * If #1 > 0 then return A If #1 <= 0 then return B
                 */
                if (Integer.valueOf(expression.get(i + 1)) > 0) {
                    expression.set(i, expression.get(i + 2));
                } else {
                    expression.set(i, expression.get(i + 3));
                }
                expression.remove(i + 1);
                expression.remove(i + 1);
                expression.remove(i + 1);
            } else if (expression.get(i).equals(">")) {
                /*
                 * >(A B C) If A > B and A > C then return A elseif B > C
                 * 
                 * then return B else return C
                 */
                if ((Integer.valueOf(expression.get(i + 1)) > Integer
                    .valueOf(expression.get(i + 2)))
                        && (Integer.valueOf(expression.get(i + 1)) > Integer
                            .valueOf(expression.get(i + 3)))) {
                    // Ties fall through: "> 5 5 3" fails the first test and then returns the
                    // middle 5, and three equal values return the last one.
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
        // Index 0 holds the result once the scan has collapsed the whole expression.
        System.out.println(expression.get(0));

    }

    public static void main(String[] args) throws FileNotFoundException {
        File file = new File("F://int4.txt");
        Scanner scanner = new Scanner(file);
        // Exactly five lines are read, so a shorter file makes nextLine throw.
        for (int i = 0; i < 5; i++) {
            System.out.print((i + 1) + ": ");
            new Prefix(scanner.nextLine());
        }
        scanner.close();
    }
}
