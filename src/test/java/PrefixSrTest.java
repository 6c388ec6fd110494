/*
 * Runs PrefixSr on a five-line file through PrefixTest's helper and checks the numbered results
 * printed for each line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

public class PrefixSrTest {

    private static List<String> run(String... lines) throws Throwable {
        return PrefixTest.run("sr4.txt", () -> PrefixSr.main(new String[0]), lines);
    }

    @Test
    void evaluatesAbsoluteValueAloneAndNested() throws Throwable {
        // As the first two lines show, "| -7" gives 7, and "+ 1 | - 2 5" gives 1 + |2 - 5| = 4.
        List<String> printed = run(
                "| -7",
                "+ 1 | - 2 5",
                "* @ | -2 3 4 5",
                "> | -9 4 - 0 6",
                "@ - 2 5 1 | -8");
        assertEquals(List.of("1: 7", "2: 4", "3: 15", "4: 9", "5: 8"), printed);
    }

    @Test
    void fileOfFewerThanFiveLinesThrows() {
        // A file with one line instead of five is expected to throw NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> run("| -1"));
    }
}
