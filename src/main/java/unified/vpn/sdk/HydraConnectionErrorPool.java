/*
 * Tallies Hydra connection errors. Each report raises a per-code count and, when an extra string
 * is given, adds it to that code's set of distinct extras. getGenericError reduces the tally to
 * one representative code: the most frequent one, with ties broken by priority.
 */
package unified.vpn.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HydraConnectionErrorPool {

    /**
     * Every code gets this priority except 186, which ranks one above it.
     */
    private static final int DEFAULT_PRIORITY = 100;
    @NonNull
    private SparseIntArray errorCodeToFrequency = new SparseIntArray();
    @NonNull
    private SparseArray<Set<String>> errorCodeToExtras = new SparseArray<>();

    @NonNull
    public Set<String> getExtrasForCode(int errorCode) {
        // Returns the stored set itself rather than a copy, or an empty set when the code has no
        // extras.
        return errorCodeToExtras.get(errorCode, Collections.emptySet());
    }

    public int getGenericError() {
        if (errorCodeToFrequency.size() == 0) {
            // Returned when nothing has been recorded; callers can test this case first with
            // isEmpty.
            return -100;
        }
        if (errorCodeToFrequency.size() == 1) {
            return errorCodeToFrequency.keyAt(0);
        }
        int maxErrorFrequency = 0;
        for (int i = 0; i < errorCodeToFrequency.size(); i++) {
            maxErrorFrequency = Math.max(
                    maxErrorFrequency,
                    errorCodeToFrequency.valueAt(i));
        }
        final List<Integer> priorityErrorCodes = new ArrayList<>();
        for (int i = 0; i < errorCodeToFrequency.size(); i++) {
            if (errorCodeToFrequency.valueAt(i) == maxErrorFrequency) {
                priorityErrorCodes.add(errorCodeToFrequency.keyAt(i));
            }
        }
        // Higher priority first
        Collections.sort(priorityErrorCodes, (o1, o2) ->
                Integer.compare(getPriority(o2), getPriority(o1))
        );
        // Codes with equal frequency are ranked by priority. Collections.sort is stable and
        // SparseIntArray keeps its keys ascending, so among codes of equal priority the smallest
        // wins. For counts {5:2, 186:2, 7:1}, the candidates are 5 and 186, and 186 wins; for
        // {3:2, 9:2}, the result is 3.
        return priorityErrorCodes.get(0);
    }

    public boolean isEmpty() {
        return errorCodeToFrequency.size() == 0;
    }

    public void onHydraConnectionError(int errorCode, @Nullable String extra) {
        // The count rises even when extra is null, and the same extra reported twice is kept once.
        int frequency = errorCodeToFrequency.get(errorCode, 0);
        errorCodeToFrequency.put(errorCode, frequency + 1);
        if (extra != null) {
            Set<String> extras = errorCodeToExtras.get(errorCode);
            if (extras == null) {
                extras = new HashSet<>();
                errorCodeToExtras.put(errorCode, extras);
            }
            extras.add(extra);
        }
    }

    private int getPriority(int errorCode) {
        switch (errorCode) {
            case 186:
                return DEFAULT_PRIORITY + 1;
            default:
                return DEFAULT_PRIORITY;
        }
    }
}
