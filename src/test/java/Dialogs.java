/*
 * Runs a Swing program's main on a daemon thread and drives its JOptionPane dialogs from the test
 * thread, returning the text of the last dialog. The answer method feeds one input dialog per
 * given string and then reads one closing message dialog. Before each step, await polls the open
 * windows on the event dispatch thread for an unanswered pane, and find searches a pane for its
 * text field or button. A single failure holder is shared between the program thread and the
 * waits, so an exception from main ends any wait early.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.function.Executable;

/**
 * Test helper: runs a program's main on a thread of its own and answers its dialogs as a user
 * would, typing each answer into the input dialog's text field and pressing OK, then reading the
 * message dialog's message and pressing OK. Every wait is bounded.
 */
final class Dialogs {

    /**
     * Bounds each dialog wait, and also the final join on the program thread.
     */
    private static final long WAIT_MILLIS = 10_000;

    private Dialogs() {
    }

    static String answer(Executable main, String... inputs) throws Exception {
        // Set only by the program thread; both await and the end of answer check it, so a crash in
        // main shows up as an assertion error instead of a timeout.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread program = new Thread(() -> {
            try {
                main.execute();
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        // A daemon thread cannot keep the JVM alive if main hangs after the test gives up on it.
        program.setDaemon(true);
        program.start();
        for (String input : inputs) {
            JOptionPane pane = await(program, failure);
            // Swing components must be touched on the event dispatch thread; invokeAndWait also
            // makes sure the click has been handled before the next dialog is looked for.
            SwingUtilities.invokeAndWait(() -> {
                find(pane, JTextField.class).setText(input);
                find(pane, JButton.class).doClick();
            });
        }
        JOptionPane pane = await(program, failure);
        AtomicReference<Object> message = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            message.set(pane.getMessage());
            find(pane, JButton.class).doClick();
        });
        // The join is bounded, so a main that never returns is reported below rather than blocking
        // the test.
        program.join(WAIT_MILLIS);
        if (failure.get() != null) {
            throw new AssertionError("main failed", failure.get());
        }
        if (program.isAlive()) {
            throw new AssertionError("main did not end after its message dialog");
        }
        // String.valueOf turns a null message into the text "null" rather than throwing.
        return String.valueOf(message.get());
    }

    /** Waits for a showing dialog whose option pane has not been answered yet. */
    private static JOptionPane await(Thread program, AtomicReference<Throwable> failure)
            throws Exception {
        // nanoTime is monotonic, so changes to the wall clock cannot stretch or shorten the
        // deadline.
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(WAIT_MILLIS);
        while (System.nanoTime() < end) {
            if (failure.get() != null) {
                throw new AssertionError("main failed", failure.get());
            }
            AtomicReference<JOptionPane> found = new AtomicReference<>();
            SwingUtilities.invokeAndWait(() -> {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing()) {
                        JOptionPane pane = find(window, JOptionPane.class);
                        // A pane that has been clicked no longer holds UNINITIALIZED_VALUE, so a
                        // dialog that is still closing is not answered a second time; if several
                        // qualify, the last one in getWindows order wins.
                        if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                            found.set(pane);
                        }
                    }
                }
            });
            if (found.get() != null) {
                return found.get();
            }
            // Polls about every 50 ms, so a 10 000 ms wait makes roughly 200 checks.
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog was shown within " + WAIT_MILLIS + " ms"
                + (program.isAlive() ? "" : "; main had ended"));
    }

    /**
     * Depth-first search in component order that returns the first match, the component itself
     * included, or null if there is none.
     */
    private static <T extends Component> T find(Component component, Class<T> type) {
        if (type.isInstance(component)) {
            return type.cast(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
