/*
 * Tracks, per table index, how many observers watch a table and whether its trigger is currently
 * recorded as on. The increment and decrement methods adjust the counts and set needsSync when a
 * count crosses between zero and nonzero. getPendingTriggerChanges then compares each count with
 * the recorded state, stores the new state and returns a per-table change code. Each method after
 * the constructor works under the object's monitor.
 */
package unnamed;

import java.util.Arrays;

public class ObservedTableStates {

    public final long[] counts;
    public final boolean[] triggerStates;
    /**
     * Per-table code filled by getPendingTriggerChanges: 0 for no change, 1 for turned on, 2 for
     * turned off.
     */
    public final int[] triggerStateChanges;
    public boolean needsSync;

    public ObservedTableStates(int tableCount) {
        counts = new long[tableCount];
        int i = 0;
        triggerStates = new boolean[tableCount];
        triggerStateChanges = new int[tableCount];
        Arrays.fill(counts, 0L);
        while (true) {
            boolean[] zArr = triggerStates;
            if (i < zArr.length) {
                zArr[i] = false;
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Forgets every recorded trigger state and forces a sync, so the next getPendingTriggerChanges
     * reports code 1 for every table whose count is positive; counts are kept.
     */
    public void resetPending() {
        boolean[] zArr;
        synchronized (this) {
            int i = 0;
            while (true) {
                zArr = triggerStates;
                if (i >= zArr.length) {
                    break;
                }
                zArr[i] = false;
                i++;
            }
            needsSync = true;
        }
    }

    public boolean decrementTableObservers(int... iArr) {
        boolean becameZero = false;
        synchronized (this) {
            for (int i : iArr) {
                long previous = counts[i];
                counts[i] = previous - 1;
                // Only the step from 1 to 0 flags a sync and makes the method return true.
                if (previous == 1) {
                    needsSync = true;
                    becameZero = true;
                }
            }
        }
        return becameZero;
    }

    public int[] getPendingTriggerChanges() {
        int[] result;
        synchronized (this) {
            // Returns null when no sync is pending, so callers can skip work.
            if (!needsSync) {
                result = null;
            } else {
                int i = 0;
                while (true) {
                    long[] jArr = counts;
                    if (i < jArr.length) {
                        boolean z = true;
                        // Example: count 2 with state false gives code 1, count 0 with state true
                        // gives 2, and count 3 with state true gives 0.
                        if (jArr[i] <= 0) {
                            z = false;
                        }
                        if (z != triggerStates[i]) {
                            triggerStateChanges[i] = z ? 1 : 2;
                        } else {
                            triggerStateChanges[i] = 0;
                        }
                        triggerStates[i] = z;
                        i++;
                    } else {
                        // A copy is returned so the caller's result is not overwritten when the
                        // next call refills the shared array.
                        result = triggerStateChanges.clone();
                        needsSync = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    public boolean incrementTableObservers(int... iArr) {
        boolean becameNonZero = false;
        synchronized (this) {
            for (int i : iArr) {
                long previous = counts[i];
                counts[i] = 1 + previous;
                // Only the step from 0 to 1 flags a sync. A repeated ID counts once per
                // occurrence: (5, 5) starting from 0 leaves count 2 and returns true.
                if (previous == 0) {
                    needsSync = true;
                    becameNonZero = true;
                }
            }
        }
        return becameNonZero;
    }
}
