/*
 * Builds greenDAO sessions over a SQLite database at schema version 1, with the history-search DAO
 * registered so each session can hand it out. The nested OpenHelper opens the database file and
 * creates the table on first open; its database is then wrapped in a DaoMaster, and newSession is
 * called for data access.
 */
package com.quavetra.doctor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1), in the form the greenDAO generator produces (written by hand).
 */
public class DaoMaster extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which every session created afterwards is built from,
        // so it must come before any newSession call.
        registerDaoClass(HistorySearchDao.class);
    }

    public DaoSession newSession() {
        // Within one session, entities loaded by the same key resolve to the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * 建表；升级时保留已有数据
     */
    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs only when the database file does not exist yet, so the table is
            // created once, at SCHEMA_VERSION.
            HistorySearchDao.createTable(db, false);
        }
    }
}
