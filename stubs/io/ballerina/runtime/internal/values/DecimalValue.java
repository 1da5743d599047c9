// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import java.math.BigDecimal;

public class DecimalValue implements SimpleValue {
    private final BigDecimal value;

    public DecimalValue(String value) {
        // The string is parsed at full BigDecimal precision. Ballerina decimals are limited to the
        // 34 digits of decimal128, which this stub does not enforce.
        this(new BigDecimal(value.trim()));
    }

    public DecimalValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal value() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecimalValue && value.compareTo(((DecimalValue) o).value) == 0;
    }

    @Override
    public int hashCode() {
        return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
