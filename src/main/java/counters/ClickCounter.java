/*
 * A static counter, so it lasts across activities for the life of the process.
 */
package counters;

/**
 * Counts the clicks on the exit dialog's ad control.
 */
public final class ClickCounter {
    public static int count;

    private ClickCounter() {
    }
}
