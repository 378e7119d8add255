/*
 * Maps RepairItem objects to rows of a 22-column SQLite table and back for greenDAO's generic
 * AbstractDao operations. The Properties ordinals, the column order in createTable, the bind
 * positions in bindValues and the cursor offsets in both readEntity methods all follow one
 * sequence, so adding or moving a column means changing all four in step. A null primaryId is
 * bound as NULL on insert, and SQLite then assigns a row id; updateKeyAfterInsert copies that id
 * back into the entity. getKey and hasKey read the same field when a row is updated, deleted or
 * cached by key.
 */
package com.ixdenia.jac.station.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdenia.jac.station.net.bean.RepairItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REPAIR_ITEM".
 */
public class RepairItemDao extends AbstractDao<RepairItem, Long> {

    /**
     * DaoConfig reads this constant and the Properties fields by reflection when DaoMaster
     * registers the class, so the name must match the quoted table name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "REPAIR_ITEM";

    /**
     * Properties of entity RepairItem.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, entity field name, primary-key flag and column
         * name. PrimaryId is the only key and maps to _id, which SQLite treats as the row id
         * because _id is declared INTEGER PRIMARY KEY. These constants also serve as query
         * conditions, for example Properties.WoCode.eq(code).
         */
        public final static Property PrimaryId = new Property(0, Long.class, "primaryId", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property WoCode = new Property(2, String.class, "woCode", false, "WO_CODE");
        public final static Property OperateId = new Property(3, String.class, "operateId", false, "OPERATE_ID");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property Type2 = new Property(6, String.class, "type2", false, "TYPE2");
        /**
         * All Path* properties from here to ordinal 21 are TEXT columns holding plain strings; a
         * null field is stored as SQL NULL and reads back as null.
         */
        public final static Property PathCertificate = new Property(7, String.class, "pathCertificate", false, "PATH_CERTIFICATE");
        public final static Property PathOther1 = new Property(8, String.class, "pathOther1", false, "PATH_OTHER1");
        public final static Property PathWholeCar = new Property(9, String.class, "pathWholeCar", false, "PATH_WHOLE_CAR");
        public final static Property PathVin = new Property(10, String.class, "pathVin", false, "PATH_VIN");
        public final static Property PathFault1 = new Property(11, String.class, "pathFault1", false, "PATH_FAULT1");
        public final static Property PathFault2 = new Property(12, String.class, "pathFault2", false, "PATH_FAULT2");
        public final static Property PathFaultWhole = new Property(13, String.class, "pathFaultWhole", false, "PATH_FAULT_WHOLE");
        public final static Property PathFaultIdentification = new Property(14, String.class, "pathFaultIdentification", false, "PATH_FAULT_IDENTIFICATION");
        public final static Property PathOther2 = new Property(15, String.class, "pathOther2", false, "PATH_OTHER2");
        public final static Property PathEntrust1 = new Property(16, String.class, "pathEntrust1", false, "PATH_ENTRUST1");
        public final static Property PathNew = new Property(17, String.class, "pathNew", false, "PATH_NEW");
        public final static Property PathEntrust2 = new Property(18, String.class, "pathEntrust2", false, "PATH_ENTRUST2");
        public final static Property PathParts1 = new Property(19, String.class, "pathParts1", false, "PATH_PARTS1");
        public final static Property PathParts2 = new Property(20, String.class, "pathParts2", false, "PATH_PARTS2");
        public final static Property PathHy = new Property(21, String.class, "pathHy", false, "PATH_HY");
    }


    /**
     * Without a session the DAO has no DaoSession; DaoSession itself always uses the two-argument
     * constructor below.
     */
    public RepairItemDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession passes a config cloned for that session, so this DAO uses the session's identity
     * scope.
     */
    public RepairItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of raising an SQL error; DevOpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY, inserting NULL there makes SQLite assign the next
        // row id. Every other column is TEXT with no NOT NULL or other constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"REPAIR_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryId
                "\"ACCOUNT_ID\" TEXT," + // 1: accountId
                "\"WO_CODE\" TEXT," + // 2: woCode
                "\"OPERATE_ID\" TEXT," + // 3: operateId
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"TYPE\" TEXT," + // 5: type
                "\"TYPE2\" TEXT," + // 6: type2
                "\"PATH_CERTIFICATE\" TEXT," + // 7: pathCertificate
                "\"PATH_OTHER1\" TEXT," + // 8: pathOther1
                "\"PATH_WHOLE_CAR\" TEXT," + // 9: pathWholeCar
                "\"PATH_VIN\" TEXT," + // 10: pathVin
                "\"PATH_FAULT1\" TEXT," + // 11: pathFault1
                "\"PATH_FAULT2\" TEXT," + // 12: pathFault2
                "\"PATH_FAULT_WHOLE\" TEXT," + // 13: pathFaultWhole
                "\"PATH_FAULT_IDENTIFICATION\" TEXT," + // 14: pathFaultIdentification
                "\"PATH_OTHER2\" TEXT," + // 15: pathOther2
                "\"PATH_ENTRUST1\" TEXT," + // 16: pathEntrust1
                "\"PATH_NEW\" TEXT," + // 17: pathNew
                "\"PATH_ENTRUST2\" TEXT," + // 18: pathEntrust2
                "\"PATH_PARTS1\" TEXT," + // 19: pathParts1
                "\"PATH_PARTS2\" TEXT," + // 20: pathParts2
                "\"PATH_HY\" TEXT);"); // 21: pathHy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error;
        // dropAllTables forwards its own flag here unchanged.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPAIR_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RepairItem entity) {
        // The same bindings as for a DatabaseStatement, through greenDAO's wrapper of SQLiteStatement.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RepairItem entity) {
        // This step matters when a compiled statement is reused for several entities. Without it,
        // a field skipped below because it is null would keep the previous entity's value; after
        // clearing, that parameter is bound as NULL.
        stmt.clearBindings();

        // Parameters are 1-based, so the property with ordinal n is bound at position n + 1:
        // primaryId (ordinal 0) goes to 1 and woCode (ordinal 2) goes to 3. A null primaryId is
        // left unbound so that SQLite picks the key on insert.
        Long primaryId = entity.getPrimaryId();
        if (primaryId != null) {
            stmt.bindLong(1, primaryId);
        }

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }

        String woCode = entity.getWoCode();
        if (woCode != null) {
            stmt.bindString(3, woCode);
        }

        String operateId = entity.getOperateId();
        if (operateId != null) {
            stmt.bindString(4, operateId);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }

        String type2 = entity.getType2();
        if (type2 != null) {
            stmt.bindString(7, type2);
        }

        String pathCertificate = entity.getPathCertificate();
        if (pathCertificate != null) {
            stmt.bindString(8, pathCertificate);
        }

        String pathOther1 = entity.getPathOther1();
        if (pathOther1 != null) {
            stmt.bindString(9, pathOther1);
        }

        String pathWholeCar = entity.getPathWholeCar();
        if (pathWholeCar != null) {
            stmt.bindString(10, pathWholeCar);
        }

        String pathVin = entity.getPathVin();
        if (pathVin != null) {
            stmt.bindString(11, pathVin);
        }

        String pathFault1 = entity.getPathFault1();
        if (pathFault1 != null) {
            stmt.bindString(12, pathFault1);
        }

        String pathFault2 = entity.getPathFault2();
        if (pathFault2 != null) {
            stmt.bindString(13, pathFault2);
        }

        String pathFaultWhole = entity.getPathFaultWhole();
        if (pathFaultWhole != null) {
            stmt.bindString(14, pathFaultWhole);
        }

        String pathFaultIdentification = entity.getPathFaultIdentification();
        if (pathFaultIdentification != null) {
            stmt.bindString(15, pathFaultIdentification);
        }

        String pathOther2 = entity.getPathOther2();
        if (pathOther2 != null) {
            stmt.bindString(16, pathOther2);
        }

        String pathEntrust1 = entity.getPathEntrust1();
        if (pathEntrust1 != null) {
            stmt.bindString(17, pathEntrust1);
        }

        String pathNew = entity.getPathNew();
        if (pathNew != null) {
            stmt.bindString(18, pathNew);
        }

        String pathEntrust2 = entity.getPathEntrust2();
        if (pathEntrust2 != null) {
            stmt.bindString(19, pathEntrust2);
        }

        String pathParts1 = entity.getPathParts1();
        if (pathParts1 != null) {
            stmt.bindString(20, pathParts1);
        }

        String pathParts2 = entity.getPathParts2();
        if (pathParts2 != null) {
            stmt.bindString(21, pathParts2);
        }

        String pathHy = entity.getPathHy();
        if (pathHy != null) {
            // pathHy, ordinal 21, is the last of the 22 parameters; the columns of the prepared
            // statement follow the same Properties order, so every position here must stay in line
            // with it.
            stmt.bindString(22, pathHy);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column: 0 for a plain query, and
        // larger when other columns come before it in the row. The key is always at offset + 0,
        // and a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RepairItem readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity through the 22-argument constructor in Properties order. The
        // isNull checks keep NULL columns as null; Android's getLong would return 0 for a NULL
        // key. For example, with offset 3, primaryId comes from column 3 and pathHy from column
        // 24.
        RepairItem entity = new RepairItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // woCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // operateId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pathCertificate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pathOther1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pathWholeCar
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pathVin
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pathFault1
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pathFault2
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pathFaultWhole
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pathFaultIdentification
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pathOther2
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pathEntrust1
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // pathNew
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // pathEntrust2
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // pathParts1
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // pathParts2
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // pathHy
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RepairItem entity, int offset) {
        // Overwrites every field of an entity the caller already holds, for example on a refresh.
        // It reads the same columns as the constructor path, and a NULL column sets the field to
        // null rather than keeping the old value.
        entity.setPrimaryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWoCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOperateId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPathCertificate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPathOther1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPathWholeCar(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPathVin(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPathFault1(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPathFault2(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPathFaultWhole(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPathFaultIdentification(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPathOther2(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPathEntrust1(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPathNew(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPathEntrust2(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPathParts1(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPathParts2(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPathHy(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }

    @Override
    public final Long updateKeyAfterInsert(RepairItem entity, long rowId) {
        // rowId is the SQLite row id of the new row, which equals _id because _id aliases it.
        // Writing it back lets later update or delete calls find the row through getKey. For
        // example, inserting with primaryId null into a table whose largest _id is 41 normally
        // gives rowId 42, which becomes the entity's key.
        entity.setPrimaryId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RepairItem entity) {
        // A null entity yields a null key instead of an exception, and an entity not yet inserted
        // with a null id also yields null.
        if(entity != null) {
            return entity.getPrimaryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RepairItem entity) {
        // True once the entity has an id, either set by the caller or written by
        // updateKeyAfterInsert. greenDAO's save relies on this to choose between update, when a
        // key exists, and insert, when it does not.
        return entity.getPrimaryId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Declares that entity objects may be changed after creation, which updateKeyAfterInsert
        // and the readEntity form that fills an existing object both depend on.
        return true;
    }
    
}
