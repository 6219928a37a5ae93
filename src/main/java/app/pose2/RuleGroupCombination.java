/*
 * A combination of rules across groups: entry k names rule ruleIndices[k] of group
 * groupIndices[k], and msg is shown when every named rule has failed. Compared by value.
 */
package app.pose2;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RuleGroupCombination {
    public List<Integer> groupIndices;
    public List<Integer> ruleIndices;
    public String msg;

    public RuleGroupCombination(List<Integer> groupIndices, List<Integer> ruleIndices, String msg) {
        this.groupIndices = groupIndices;
        this.ruleIndices = ruleIndices;
        this.msg = msg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleGroupCombination)) {
            return false;
        }
        RuleGroupCombination combination = (RuleGroupCombination) other;
        if (!Intrinsics.areEqual(groupIndices, combination.groupIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(ruleIndices, combination.ruleIndices)) {
            return false;
        }
        if (!Intrinsics.areEqual(msg, combination.msg)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupIndices, ruleIndices, msg);
    }

    @Override
    public String toString() {
        return "RuleGroupCombination(groupIndices=" + groupIndices + ", ruleIndices=" + ruleIndices + ", msg=" + msg + ")";
    }
}
