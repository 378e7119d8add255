/*
 * Sets up the greenDAO schema for three tables (users, repair items and URL paths). It registers
 * one DAO class per table and hands the resulting configurations to each new DaoSession. It also
 * creates or drops all three tables together. DevOpenHelper calls those table methods when the
 * database is first created or when its stored version is below SCHEMA_VERSION.
 */
package com.ixdenia.jac.station.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper stores this as the database version. Raising it makes
     * DevOpenHelper.onUpgrade run on existing databases, which discards every stored row.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        RepairItemDao.createTable(db, ifNotExists);
        UrlPathDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        RepairItemDao.dropTable(db, ifExists);
        UrlPathDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds the DaoConfig that DaoSession later looks up by DAO class, so a
        // DAO left out here makes that lookup return null.
        registerDaoClass(UserDao.class);
        registerDaoClass(RepairItemDao.class);
        registerDaoClass(UrlPathDao.class);
    }

    public DaoSession newSession() {
        // With Session scope, loading the same key twice within one session returns the same
        // entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open; an upgrade drops and recreates them. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists is true so that a table missing from an older database does not make the
            // drop fail before onCreate runs.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
