/*
 * Writes five prefix expressions to a file, runs Prefix.main on it and compares the numbered
 * results it prints line by line. The static run helper is shared with PrefixSrTest, which uses a
 * different file name.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

public class PrefixTest {

    /** Writes the lines to F:/name in the working directory, runs main and returns what it printed. */
    static List<String> run(String name, Executable main, String... lines) throws Throwable {
        // Path.of("F:", name) resolves against the working directory here, so createDirectories is
        // needed to make the parent before the write.
        Path file = Path.of("F:", name);
        Files.createDirectories(file.getParent());
        Files.write(file, List.of(lines));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The autoflush stream makes sure everything printed reaches the buffer; the original
        // stream is restored in finally even when main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            main.execute();
        } finally {
            System.setOut(out);
        }
        // Splitting on \R accepts any line terminator, so the expected lists do not depend on the
        // platform.
        return Arrays.asList(printed.toString().split("\\R"));
    }

    private static List<String> run(String... lines) throws Throwable {
        return run("int4.txt", () -> Prefix.main(new String[0]), lines);
    }

    @Test
    void evaluatesFiveNestedExpressions() throws Throwable {
        // For the first line, "+ 2 * 3 4" is 2 + (3 * 4) = 14, printed as "1: 14".
        List<String> printed = run(
                "+ 2 * 3 4",
                "- > 1 9 2 * 2 3",
                "* @ - 5 3 7 9 > 12 3 4",
                "@ - 5 5 7 + 4 5",
                "> 3 * 2 4 + 9 1");
        assertEquals(List.of("1: 14", "2: 3", "3: 84", "4: 9", "5: 10"), printed);
    }

    @Test
    void fileOfFewerThanFiveLinesThrows() {
        // Only two of the five expected lines are present, and a NoSuchElementException is
        // expected.
        assertThrows(NoSuchElementException.class, () -> run("+ 1 2", "- 5 3"));
    }
}
