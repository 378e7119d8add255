/*
 * Maps UrlPath objects to rows of a 14-column SQLite table and back for greenDAO's generic
 * AbstractDao operations. The ordinals in Properties, the column list in createTable, the
 * parameter positions in bindValues and the cursor offsets in readEntity share one order and must
 * change together. The primaryId field doubles as the SQLite row id, assigned on insert and copied
 * back by updateKeyAfterInsert.
 */
package com.ixdenia.jac.station.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdenia.jac.station.net.bean.UrlPath;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "URL_PATH".
 */
public class UrlPathDao extends AbstractDao<UrlPath, Long> {

    /**
     * DaoConfig reads this name by reflection when DaoMaster registers the class, so it must match
     * the quoted table name in the SQL below.
     */
    public static final String TABLENAME = "URL_PATH";

    /**
     * Properties of entity UrlPath.
     */
    public static class Properties {
        /**
         * PrimaryId is the only key and maps to _id; the other thirteen properties are strings,
         * including the coordinates, size and timestamp, so no numeric conversion happens here.
         */
        public final static Property PrimaryId = new Property(0, Long.class, "primaryId", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property WoCode = new Property(2, String.class, "woCode", false, "WO_CODE");
        public final static Property OperateId = new Property(3, String.class, "operateId", false, "OPERATE_ID");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Timestamp = new Property(5, String.class, "timestamp", false, "TIMESTAMP");
        public final static Property OfflineFlag = new Property(6, String.class, "offlineFlag", false, "OFFLINE_FLAG");
        public final static Property Lon = new Property(7, String.class, "lon", false, "LON");
        public final static Property Lat = new Property(8, String.class, "lat", false, "LAT");
        public final static Property Addr = new Property(9, String.class, "addr", false, "ADDR");
        public final static Property Size = new Property(10, String.class, "size", false, "SIZE");
        public final static Property Path = new Property(11, String.class, "path", false, "PATH");
        public final static Property Name = new Property(12, String.class, "name", false, "NAME");
        /**
         * Ordinal 13 is the last one and corresponds to bind position 14 and cursor column offset
         * + 13.
         */
        public final static Property Url = new Property(13, String.class, "url", false, "URL");
    }


    public UrlPathDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession passes its own cloned config, so this DAO shares that session's identity scope.
     */
    public UrlPathDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true tolerates an existing table; passing false, as DevOpenHelper.onCreate does,
        // turns an existing table into an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY, SQLite fills it from the row id when a NULL is
        // inserted there; the remaining columns are unconstrained TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"URL_PATH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryId
                "\"ACCOUNT_ID\" TEXT," + // 1: accountId
                "\"WO_CODE\" TEXT," + // 2: woCode
                "\"OPERATE_ID\" TEXT," + // 3: operateId
                "\"TYPE\" TEXT," + // 4: type
                "\"TIMESTAMP\" TEXT," + // 5: timestamp
                "\"OFFLINE_FLAG\" TEXT," + // 6: offlineFlag
                "\"LON\" TEXT," + // 7: lon
                "\"LAT\" TEXT," + // 8: lat
                "\"ADDR\" TEXT," + // 9: addr
                "\"SIZE\" TEXT," + // 10: size
                "\"PATH\" TEXT," + // 11: path
                "\"NAME\" TEXT," + // 12: name
                "\"URL\" TEXT);"); // 13: url
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes a missing table an SQL error rather than a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"URL_PATH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UrlPath entity) {
        // The same bindings as for a DatabaseStatement, through greenDAO's wrapper of SQLiteStatement.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UrlPath entity) {
        // The statement may be reused between entities, so clearing it first makes every null
        // field below end up as NULL instead of the previous entity's value.
        stmt.clearBindings();

        // Positions are ordinal + 1: primaryId goes to 1, timestamp (ordinal 5) to 6 and url
        // (ordinal 13) to 14. Leaving primaryId unbound on insert lets SQLite choose the row id.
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

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }

        String offlineFlag = entity.getOfflineFlag();
        if (offlineFlag != null) {
            stmt.bindString(7, offlineFlag);
        }

        String lon = entity.getLon();
        if (lon != null) {
            stmt.bindString(8, lon);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(9, lat);
        }

        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(10, addr);
        }

        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(11, size);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(12, path);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(13, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(14, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the entity's first cursor column, offset + 0; NULL maps to a null key
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UrlPath readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal in Properties order; with offset 0, path comes from
        // column 11 and url from column 13.
        UrlPath entity = new UrlPath( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // woCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // operateId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // offlineFlag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // lon
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lat
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // addr
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // size
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // path
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // url
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UrlPath entity, int offset) {
        // Refills an existing object field by field from the current cursor row, setting a field
        // to null wherever its column is NULL.
        entity.setPrimaryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWoCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOperateId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOfflineFlag(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLat(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddr(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSize(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPath(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }

    @Override
    public final Long updateKeyAfterInsert(UrlPath entity, long rowId) {
        // The returned row id equals _id, so the entity can be updated or deleted by key
        // immediately after insert.
        entity.setPrimaryId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UrlPath entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getPrimaryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UrlPath entity) {
        // greenDAO's save relies on this check: it updates when a key is present and inserts when
        // it is not.
        return entity.getPrimaryId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Allows updateKeyAfterInsert and readEntity to write into existing UrlPath objects.
        return true;
    }
    
}
