package formatting;

/**
 * Builds the parts of the DecimalFormat patterns that MainActivity uses.
 */
public final class DecimalPatterns {
    /**
     * The fraction part of the pattern: one optional digit "#" per decimal place, so 4 gives
     * "####" and trailing zeros are dropped.
     */
    public static String fractionPattern(int decimalPlaces) {
        StringBuilder pattern = new StringBuilder();
        // A zero or negative count skips the loop and gives an empty fraction part, so no fraction
        // digits.
        for (int i = 0; i < decimalPlaces; i++) {
            pattern.append('#');
        }
        return pattern.toString();
    }
}
