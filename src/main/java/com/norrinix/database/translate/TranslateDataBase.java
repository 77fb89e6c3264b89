/*
 * Holds the Room database that exposes TranslateDao, plus a process-wide static slot: setInstance
 * stores a database and getInstance returns it, which is null until something sets it.
 */
package com.norrinix.database.translate;

import unnamed.Companion;
import androidx.room.RoomDatabase;
import unnamed.TranslateDao;

public abstract class TranslateDataBase extends RoomDatabase {

    public abstract TranslateDao getTranslateDao();

    public static TranslateDataBase instance;
    public static final unnamed.Companion Companion = new unnamed.Companion(null);

    public static final void setInstance(TranslateDataBase instance) {
        TranslateDataBase.instance = instance;
    }

    public static final TranslateDataBase getInstance() {
        return instance;
    }
}
