/*
 * Answers Stars' row dialog with 3 and expects a triangle of one, two and three stars.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class StarsTest {

    @Test
    void threeRowsShowATriangleOfStars() throws Exception {
        String shown = Dialogs.answer(() -> Stars.main(new String[0]), "3");
        assertEquals("*\n**\n***\n", shown);
    }
}
