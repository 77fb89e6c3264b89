/*
 * Only a static removeGoal hook, whose body ignores its arguments.
 */
package unnamed;

public class PriorityGoalRow {
    public static void removeGoal(PriorityGoalRow row, SolverVariable variable) {
    }
}
