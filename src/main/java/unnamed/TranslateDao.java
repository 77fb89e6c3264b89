/*
 * Declares the translate record store: insert returning an id, update, and fetch all.
 */
package unnamed;

import java.util.List;

public interface TranslateDao {
    long insert(TranslateModel model);

    void update(TranslateModel model);

    List<TranslateModel> getAll();
}
