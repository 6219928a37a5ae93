/*
 * Declares no fields. toString always returns fixed text with groupIndices, ruleIndices and msg
 * shown as null. equals returns true for the same object and false for non-RuleGroupCombination
 * objects, and decides other instances through p4.b_2.e calls on null arguments.
 */
package app.pose2;

import java.util.Objects;

public final class RuleGroupCombination {

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleGroupCombination)) {
            return false;
        }
        Objects.requireNonNull((RuleGroupCombination) other);
        if (!p4.b_2.e(null, null)) {
            return false;
        }
        if (!p4.b_2.e(null, null)) {
            return false;
        }
        if (!p4.b_2.e(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "RuleGroupCombination(groupIndices=null, ruleIndices=null, msg=null)";
    }
}
