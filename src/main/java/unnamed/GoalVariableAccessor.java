/*
 * Works on the nine-entry tempVector of one SolverVariable, chosen with setCurrent, by comparing,
 * sign-testing, zeroing or adding a scaled vector into it. Most methods read current, so
 * setCurrent must run first. Index 8 is the most significant entry.
 */
package unnamed;

import java.util.Arrays;

public class GoalVariableAccessor {
  public PriorityGoalRow other;
  public final PriorityGoalRow solver;

  public SolverVariable current;

  public GoalVariableAccessor(PriorityGoalRow solver, PriorityGoalRow other) {
    this.solver = solver;
    this.other = other;
  }

  /**
   * Scans from index 8 down; the first differing entry decides. Equal vectors give false. Needs
   * current set.
   */
  public final boolean isLessThan(SolverVariable variable) {
    for (int i = 8; i >= 0; i--) {
      float v = variable.tempVector[i];
      float v1 = current.tempVector[i];
      if (v1 != v) {
        return v1 < v;
      }
    }
    return false;
  }

  /**
   * The sign is that of the highest nonzero entry, scanning from index 8 down, and an all-zero
   * vector counts as not negative. Example: entry 8 is 0, entry 7 is -2 and entry 6 is 5, so the
   * result is true.
   */
  public final boolean isNegative() {
    for (int i = 8; i >= 0; i--) {
      float v = current.tempVector[i];
      if (v > 0.f) {
        return false;
      } else if (v < 0.f) {
        return true;
      }
    }
    return false;
  }

  public void clear() {
    Arrays.fill(current.tempVector, 0.f);
  }

  /**
   * A simple variable adds value times scale to each entry and snaps results below 0.0001 in
   * magnitude to 0. If all nine end at 0, it is removed from solver's goals, and false is returned
   * either way. Other variables have each entry replaced by the scaled value and return true.
   */
  public boolean addScaled(SolverVariable value, float scale) {
    if (current.simple) {
      boolean zeroRows = true;
      for (int i = 0; i < 9; i++) {
        current.tempVector[i] += value.tempVector[i] * scale;
        if (Math.abs(current.tempVector[i]) < 0.0001f) {
          current.tempVector[i] = 0;
        } else {
          zeroRows = false;
        }
      }
      if (zeroRows) {
        PriorityGoalRow.removeGoal(solver, current);
      }
    } else {
      for (int i = 0; i < 9; i++) {
        if (value.tempVector[i] == 0.f) {
          current.tempVector[i] = 0.f;
        } else {
          float v2 = value.tempVector[i] * scale;
          if (Math.abs(v2) < 0.0001f) {
            v2 = 0.f;
          }
          current.tempVector[i] = v2;
        }
      }
      return true;
    }
    return false;
  }

  public void setCurrent(SolverVariable current) {
    this.current = current;
  }

  @Override
  public String toString() {
    String block = "[ ";
    if (current != null) {
      int i;
      for (i = 0; i < 9; i++) {
        block += current.tempVector[i] + " ";
      }
    }
    return block + "] " + current;
  }
}
