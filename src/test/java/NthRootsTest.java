/*
 * Feeds a line of numbers to NthRoots.main through System.in and checks each line it prints, which
 * includes the guesses it tries and the final approximation.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

public class NthRootsTest {

    /**
     * Both standard streams are swapped and then restored in finally, so a main that throws cannot
     * leave later tests reading or writing redirected streams.
     */
    private static List<String> run(String input) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed, true));
        try {
            NthRoots.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return Arrays.asList(printed.toString().split("\\R"));
    }

    @Test
    void squareRootOfSixteenFromTwoSettlesOnFour() {
        // Input "2 16 2" is the root, the value and the first guess; the printed guesses 2, 5, 4
        // end with an approximation of 4.0.
        assertEquals(List.of("Root: Value: Guess: ", "Guess 1: 2 ", "Guess 2: 5 ", "Guess 3: 4 ",
                "Approximation:4.0"), run("2 16 2"));
    }

    @Test
    void alternatingGuessesStopAtTheRepeat() {
        // With 15 the guesses print 4 and then 3, and the reported approximation is 4.0.
        assertEquals(List.of("Root: Value: Guess: ", "Guess 1: 4 ", "Guess 2: 3 ", "Approximation:4.0"),
                run("2 15 4"));
    }

    @Test
    void guessOfZeroThrows() {
        assertThrows(ArithmeticException.class, () -> run("2 16 0"));
    }
}
