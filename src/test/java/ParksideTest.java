/*
 * Answers Parkside's two dialogs with 4 and 7, then checks the number rows its message shows.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class ParksideTest {

    @Test
    void fourRowsFromSevenWrapLastDigitsAfterNine() throws Exception {
        String shown = Dialogs.answer(() -> Parkside.main(new String[0]), "4", "7");
        assertEquals("7 \n8 9 \n0 1 2 \n3 4 5 6 \n", shown);
    }
}
