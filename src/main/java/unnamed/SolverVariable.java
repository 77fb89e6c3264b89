/*
 * Represents one solver variable and tracks the rows that reference it in a growable clients
 * array. addClient skips duplicates and doubles the capacity when full; removeClient keeps the
 * array packed. applyValue and updateReferencesWithNewDefinition push a fixed value or a replacing
 * row to each registered row, then empty the list. reset clears most fields for reuse.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public class SolverVariable implements Comparable<SolverVariable> {
  /**
   * Static counter shared by all instances, advanced only by incrementNextId; the constructor
   * doesn't assign it to id.
   */
  public static int sNextId = 1;
  public int id = -1;
  public int definitionId = -1;
  public String name;
  public int strength = 0;
  public VariableType type;
  public float computedValue;
  public boolean isSet = false;
  public boolean isFixed = false;
  public float[] vector = new float[9];
  public float[] tempVector = new float[9];
  public SolverRow[] clients = new SolverRow[16];
  public int clientCount = 0;
  public int totalCount = 0;
  public boolean isFinalValue;

  public int parentId = -1;

  public float strengthValue = 0f;

  public HashSet<SolverRow> dependentRows = null;

  public SolverVariable(VariableType type, String name) {
    this.type = type;
  }

  public static void incrementNextId() {
    sNextId++;
  }

  public final void removeClient(SolverRow row) {
    int count = clientCount;
    for (int i = 0; i < count; i++) {
      if (clients[i] == row) {
        // shift the remaining clients down by one
        for (; i < count - 1; i++) {
          clients[i] = clients[i + 1];
        }
        clientCount--;
        return;
      }
    }
  }

  public void reset() {
    name = null;
    type = VariableType.UNKNOWN;
    strength = 0;
    id = -1;
    definitionId = -1;
    computedValue = 0;
    isSet = false;
    isFixed = false;
    parentId = -1;
    strengthValue = 0;
    int count = clientCount;
    for (int i = 0; i < count; i++) {
      clients[i] = null;
    }
    this.clientCount = 0;
    totalCount = 0;
    isFinalValue = false;
    Arrays.fill(tempVector, 0);
  }

  public final void addClient(SolverRow row) {
    for (int i = 0; i < clientCount; i++) {
      if (clients[i] == row) {
        return;
      }
    }
    if (clientCount >= clients.length) {
      clients = Arrays.copyOf(clients, clients.length * 2);
    }
    clients[clientCount] = row;
    clientCount++;
  }

  public void applyValue(LinearSystem system, float value) {
    computedValue = value;
    isSet = true;
    isFixed = false;
    parentId = -1;
    strengthValue = 0;
    int count = clientCount;
    definitionId = -1;
    for (int i = 0; i < count; i++) {
      clients[i].updateFromVariable(system, this, false);
    }
    // The count drops to zero without nulling entries; later addClient calls overwrite them.
    clientCount = 0;
  }

  public final void updateReferencesWithNewDefinition(LinearSystem system, SolverRow definition) {
    int count = clientCount;
    for (int i = 0; i < count; i++) {
      clients[i].updateFromRow(system, definition, false);
    }
    clientCount = 0;
  }

  public void setType(VariableType type, String optionalName) {
    this.type = type;
  }

  @Override
  public String toString() {
    if (name != null) {
      return "" + name;
    } else {
      return "" + id;
    }
  }

  @Override
  public int compareTo(SolverVariable variable) {
    // Orders by ascending id, e.g. ids 3 and 7 give -4.
    return id - variable.id;
  }

  public boolean simple;
}
