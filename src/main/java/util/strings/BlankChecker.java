/*
 * Null-safe blank test, reached through one shared instance.
 */
package util.strings;

import kotlin.text.StringsKt;

public final class BlankChecker {

    public static final BlankChecker instance = new BlankChecker();

    public final boolean isBlank(String value) {
        // A null value returns true before Kotlin's isBlank runs, and isBlank is also true for
        // empty or whitespace-only text.
        return value == null || StringsKt.isBlank(value);
    }
}
