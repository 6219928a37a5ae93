/*
 * Groups angle rules that are judged together with the point indices and display mode used to show
 * them, a message for when every rule fails, and the lines and dot recorded for a failed rule.
 * ExerciseResult.getFailMessage reads the rules' failed flags through isAllRulesPassed to choose
 * between a single rule's message and allFailMessage.
 */
package app.pose2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RuleGroup {

    public List<Integer> visualizationPoints;

    public DisplayMode checkPosition;

    public List<AngleRule> rules;

    public String allFailMessage;

    public List<Line> failedRuleLines;

    public Dot failedRuleDot;

    public List<Point3D> normalizedPoints;

    /**
     * Returns false at the first rule whose failed flag is false, and true when every rule's
     * failed flag is set; an empty rules list gives true.
     */
    public boolean isAllRulesPassed() {
        for (AngleRule rule : this.rules) {
            if (!rule.failed) {
                return false;
            }
        }

        return true;
    }

    /**
     * failedRuleLines and failedRuleDot are stored without being passed to Intrinsics.checkNotNullParameter, unlike the
     * other five arguments.
     */
    public RuleGroup(List<Integer> visualizationPoints, DisplayMode checkPosition, List<AngleRule> rules, String allFailMessage, List<Line> failedRuleLines, Dot failedRuleDot, List<Point3D> normalizedPoints) {
        Intrinsics.checkNotNullParameter(visualizationPoints, "visualizationPoints");
        Intrinsics.checkNotNullParameter(checkPosition, "checkPosition");
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(allFailMessage, "allFailMessage");
        Intrinsics.checkNotNullParameter(normalizedPoints, "normalizedPoints");
        this.visualizationPoints = visualizationPoints;
        this.checkPosition = checkPosition;
        this.rules = rules;
        this.allFailMessage = allFailMessage;
        this.failedRuleLines = failedRuleLines;
        this.failedRuleDot = failedRuleDot;
        this.normalizedPoints = normalizedPoints;
    }

    public List<AngleRule> getRules() {
        return this.rules;
    }

    /**
     * Passes the new dot to Intrinsics.checkNotNullParameter under the name "<set-?>" before storing it.
     */
    public void setFailedRuleDot(Dot failedRuleDot) {
        Intrinsics.checkNotNullParameter(failedRuleDot, "<set-?>");
        this.failedRuleDot = failedRuleDot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleGroup)) {
            return false;
        }
        // Checks the seven fields in declaration order; checkPosition is compared by identity, the
        // rest through Intrinsics.areEqual.
        RuleGroup group = (RuleGroup) other;
        if (!Intrinsics.areEqual(this.visualizationPoints, group.visualizationPoints)) {
            return false;
        }
        if (this.checkPosition != group.checkPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rules, group.rules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allFailMessage, group.allFailMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failedRuleLines, group.failedRuleLines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failedRuleDot, group.failedRuleDot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.normalizedPoints, group.normalizedPoints)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same seven fields as equals, in the same order, with multiplier 31, calling
     * hashCode on each one, or using 0 for a null one.
     */
    @Override
    public int hashCode() {
        int result = ((this.visualizationPoints.hashCode() * 31 + this.checkPosition.hashCode()) * 31 + this.rules.hashCode()) * 31 + this.allFailMessage.hashCode();
        return ((result * 31 + (this.failedRuleLines == null ? 0 : this.failedRuleLines.hashCode())) * 31 + (this.failedRuleDot == null ? 0 : this.failedRuleDot.hashCode())) * 31 + this.normalizedPoints.hashCode();
    }

    @Override
    public String toString() {
        return "RuleGroup(visualizationPoints=" + this.visualizationPoints + ", checkPosition=" + this.checkPosition + ", rules=" + this.rules + ", allFailMessage=" + this.allFailMessage + ", failedRuleLines=" + this.failedRuleLines + ", failedRuleDot=" + this.failedRuleDot + ", normalizedPoints=" + this.normalizedPoints + ')';
    }
}
