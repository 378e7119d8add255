/*
 * Maps User objects to and from rows of a SQLite table named USER through greenDAO's AbstractDao,
 * with a Long primary key in column _id and twenty TEXT columns. createTable and dropTable manage
 * the schema, the bindValues overloads write an entity's fields into statement parameters 1 to 21,
 * and readKey and the readEntity overloads read cursor columns offset+0 to offset+20 back. After
 * an insert, updateKeyAfterInsert copies the SQLite row id into the entity's primaryId. The column
 * order in Properties, createTable, bindValues and readEntity is one shared contract: property
 * ordinal n is parameter n+1 and cursor column offset+n.
 */
package com.ixdenia.jac.station.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixdenia.jac.station.net.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Must equal the quoted table name written into the SQL strings of createTable and dropTable,
     * which use the literal rather than this constant.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property with the primary-key flag true; its column is _id, so it
         * binds to parameter 1 and reads from cursor column offset+0.
         */
        public final static Property PrimaryId = new Property(0, Long.class, "primaryId", true, "_id");
        /**
         * Each ordinal here fixes the parameter and cursor positions for its field, so inserting a
         * property means renumbering every later ordinal and every index in the bind and read
         * methods.
         */
        public final static Property ServiceStationName = new Property(1, String.class, "serviceStationName", false, "SERVICE_STATION_NAME");
        public final static Property ServiceCode = new Property(2, String.class, "serviceCode", false, "SERVICE_CODE");
        public final static Property ServiceStationPhone = new Property(3, String.class, "serviceStationPhone", false, "SERVICE_STATION_PHONE");
        public final static Property AccountId = new Property(4, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property AccountName = new Property(5, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property Phone = new Property(6, String.class, "phone", false, "PHONE");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        public final static Property RoleCode = new Property(8, String.class, "roleCode", false, "ROLE_CODE");
        /**
         * Declared as String and stored in a TEXT column, like every property after ordinal 0.
         */
        public final static Property Token = new Property(9, String.class, "token", false, "TOKEN");
        public final static Property StationEnable = new Property(10, String.class, "stationEnable", false, "STATION_ENABLE");
        public final static Property ServiceStationId = new Property(11, String.class, "serviceStationId", false, "SERVICE_STATION_ID");
        public final static Property Picture = new Property(12, String.class, "picture", false, "PICTURE");
        /**
         * Longitude and latitude are held as text, so a SQL comparison or ORDER BY on them
         * compares strings, where "10" sorts before "9".
         */
        public final static Property ServiceStationLon = new Property(13, String.class, "serviceStationLon", false, "SERVICE_STATION_LON");
        public final static Property ServiceStationLat = new Property(14, String.class, "serviceStationLat", false, "SERVICE_STATION_LAT");
        public final static Property LockAccount = new Property(15, String.class, "lockAccount", false, "LOCK_ACCOUNT");
        /**
         * The radius is also text, so numeric range queries need a CAST in SQL or parsing in Java.
         */
        public final static Property StationRadius = new Property(16, String.class, "stationRadius", false, "STATION_RADIUS");
        public final static Property AreaCode = new Property(17, String.class, "areaCode", false, "AREA_CODE");
        public final static Property StationWoCreatable = new Property(18, String.class, "stationWoCreatable", false, "STATION_WO_CREATABLE");
        public final static Property OfflineWoEnable = new Property(19, String.class, "offlineWoEnable", false, "OFFLINE_WO_ENABLE");
        public final static Property SecondaryCreateWoRange = new Property(20, String.class, "secondaryCreateWoRange", false, "SECONDARY_CREATE_WO_RANGE");
    }


    /**
     * Builds the DAO from the table configuration alone, without a DaoSession.
     */
    public UserDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the other constructor, but also passes the DaoSession to the AbstractDao superclass.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenated SQL valid; with
        // ifNotExists false the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so a row
        // inserted with a NULL _id gets the next rowid, which is what updateKeyAfterInsert later
        // stores.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryId
                "\"SERVICE_STATION_NAME\" TEXT," + // 1: serviceStationName
                "\"SERVICE_CODE\" TEXT," + // 2: serviceCode
                "\"SERVICE_STATION_PHONE\" TEXT," + // 3: serviceStationPhone
                "\"ACCOUNT_ID\" TEXT," + // 4: accountId
                "\"ACCOUNT_NAME\" TEXT," + // 5: accountName
                "\"PHONE\" TEXT," + // 6: phone
                "\"ADDRESS\" TEXT," + // 7: address
                "\"ROLE_CODE\" TEXT," + // 8: roleCode
                "\"TOKEN\" TEXT," + // 9: token
                "\"STATION_ENABLE\" TEXT," + // 10: stationEnable
                "\"SERVICE_STATION_ID\" TEXT," + // 11: serviceStationId
                "\"PICTURE\" TEXT," + // 12: picture
                "\"SERVICE_STATION_LON\" TEXT," + // 13: serviceStationLon
                "\"SERVICE_STATION_LAT\" TEXT," + // 14: serviceStationLat
                "\"LOCK_ACCOUNT\" TEXT," + // 15: lockAccount
                "\"STATION_RADIUS\" TEXT," + // 16: stationRadius
                "\"AREA_CODE\" TEXT," + // 17: areaCode
                "\"STATION_WO_CREATABLE\" TEXT," + // 18: stationWoCreatable
                "\"OFFLINE_WO_ENABLE\" TEXT," + // 19: offlineWoEnable
                "\"SECONDARY_CREATE_WO_RANGE\" TEXT);"); // 20: secondaryCreateWoRange
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "USER"; with false, dropping a
        // missing table is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, User entity) {
        // Null fields below are skipped rather than bound, so clearing first is what makes them
        // NULL; without it a reused statement would keep the previous entity's value at that
        // index.
        stmt.clearBindings();

        // A null primaryId leaves parameter 1 unbound (NULL), letting SQLite assign the rowid on
        // insert.
        Long primaryId = entity.getPrimaryId();
        if (primaryId != null) {
            stmt.bindLong(1, primaryId);
        }
 
        // Parameter index is property ordinal plus one, for example serviceStationName has ordinal
        // 1 and binds at 2.
        String serviceStationName = entity.getServiceStationName();
        if (serviceStationName != null) {
            stmt.bindString(2, serviceStationName);
        }
 
        String serviceCode = entity.getServiceCode();
        if (serviceCode != null) {
            stmt.bindString(3, serviceCode);
        }
 
        String serviceStationPhone = entity.getServiceStationPhone();
        if (serviceStationPhone != null) {
            stmt.bindString(4, serviceStationPhone);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(5, accountId);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(6, accountName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        String roleCode = entity.getRoleCode();
        if (roleCode != null) {
            stmt.bindString(9, roleCode);
        }
 
        // The token string is written as-is into its TEXT column.
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }
 
        String stationEnable = entity.getStationEnable();
        if (stationEnable != null) {
            stmt.bindString(11, stationEnable);
        }
 
        String serviceStationId = entity.getServiceStationId();
        if (serviceStationId != null) {
            stmt.bindString(12, serviceStationId);
        }
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(13, picture);
        }
 
        String serviceStationLon = entity.getServiceStationLon();
        if (serviceStationLon != null) {
            stmt.bindString(14, serviceStationLon);
        }
 
        String serviceStationLat = entity.getServiceStationLat();
        if (serviceStationLat != null) {
            stmt.bindString(15, serviceStationLat);
        }
 
        String lockAccount = entity.getLockAccount();
        if (lockAccount != null) {
            stmt.bindString(16, lockAccount);
        }
 
        String stationRadius = entity.getStationRadius();
        if (stationRadius != null) {
            stmt.bindString(17, stationRadius);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(18, areaCode);
        }
 
        String stationWoCreatable = entity.getStationWoCreatable();
        if (stationWoCreatable != null) {
            stmt.bindString(19, stationWoCreatable);
        }
 
        String offlineWoEnable = entity.getOfflineWoEnable();
        if (offlineWoEnable != null) {
            stmt.bindString(20, offlineWoEnable);
        }
 
        // The last property, ordinal 20, binds at index 21, so the statement must have exactly 21
        // parameters in Properties order.
        String secondaryCreateWoRange = entity.getSecondaryCreateWoRange();
        if (secondaryCreateWoRange != null) {
            stmt.bindString(21, secondaryCreateWoRange);
        }
    }

    /**
     * Same mapping as the SQLiteStatement overload, but for greenDAO's DatabaseStatement wrapper;
     * both overloads must be changed together to keep inserts consistent.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, User entity) {
        // Clears earlier bindings for the same reason as in the other overload: skipped null
        // fields must end up NULL.
        stmt.clearBindings();
 
        Long primaryId = entity.getPrimaryId();
        if (primaryId != null) {
            stmt.bindLong(1, primaryId);
        }
 
        String serviceStationName = entity.getServiceStationName();
        if (serviceStationName != null) {
            stmt.bindString(2, serviceStationName);
        }
 
        String serviceCode = entity.getServiceCode();
        if (serviceCode != null) {
            stmt.bindString(3, serviceCode);
        }
 
        String serviceStationPhone = entity.getServiceStationPhone();
        if (serviceStationPhone != null) {
            stmt.bindString(4, serviceStationPhone);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(5, accountId);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(6, accountName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(7, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        String roleCode = entity.getRoleCode();
        if (roleCode != null) {
            stmt.bindString(9, roleCode);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }
 
        String stationEnable = entity.getStationEnable();
        if (stationEnable != null) {
            stmt.bindString(11, stationEnable);
        }
 
        String serviceStationId = entity.getServiceStationId();
        if (serviceStationId != null) {
            stmt.bindString(12, serviceStationId);
        }
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(13, picture);
        }
 
        String serviceStationLon = entity.getServiceStationLon();
        if (serviceStationLon != null) {
            stmt.bindString(14, serviceStationLon);
        }
 
        String serviceStationLat = entity.getServiceStationLat();
        if (serviceStationLat != null) {
            stmt.bindString(15, serviceStationLat);
        }
 
        String lockAccount = entity.getLockAccount();
        if (lockAccount != null) {
            stmt.bindString(16, lockAccount);
        }
 
        String stationRadius = entity.getStationRadius();
        if (stationRadius != null) {
            stmt.bindString(17, stationRadius);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(18, areaCode);
        }
 
        String stationWoCreatable = entity.getStationWoCreatable();
        if (stationWoCreatable != null) {
            stmt.bindString(19, stationWoCreatable);
        }
 
        String offlineWoEnable = entity.getOfflineWoEnable();
        if (offlineWoEnable != null) {
            stmt.bindString(20, offlineWoEnable);
        }
 
        String secondaryCreateWoRange = entity.getSecondaryCreateWoRange();
        if (secondaryCreateWoRange != null) {
            stmt.bindString(21, secondaryCreateWoRange);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL _id gives a null key instead of the 0 that getLong
        // would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start part-way through a cursor row, for example
        // offset 3 reads primaryId from column 3 and secondaryCreateWoRange from column 23.
        // Arguments are passed in ordinal order, so they must match the order of User's
        // constructor parameters.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // serviceStationName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // serviceCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serviceStationPhone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // accountName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // phone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // roleCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // token
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // stationEnable
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // serviceStationId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // picture
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // serviceStationLon
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // serviceStationLat
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lockAccount
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // stationRadius
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // areaCode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // stationWoCreatable
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // offlineWoEnable
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // secondaryCreateWoRange
        );
        // Every field, including primaryId, comes from the cursor; isNull checks turn SQL NULL
        // into Java null rather than 0 or an empty string.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites all 21 fields of an existing instance in place, using the same offset rule as
        // the constructor path, so a refreshed entity keeps no stale values.
        entity.setPrimaryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setServiceStationName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setServiceCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServiceStationPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccountName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRoleCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStationEnable(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setServiceStationId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPicture(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setServiceStationLon(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setServiceStationLat(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLockAccount(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStationRadius(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAreaCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStationWoCreatable(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOfflineWoEnable(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSecondaryCreateWoRange(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(User entity, long rowId) {
        // With _id as the rowid alias, the rowId returned by the insert is the primary key, so it
        // is stored on the entity and returned as the key.
        entity.setPrimaryId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getPrimaryId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(User entity) {
        // Unlike getKey there is no null check, so a null entity throws NullPointerException; an
        // entity whose primaryId is still null reports no key.
        return entity.getPrimaryId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the DAO run UPDATE statements for User rows, which are matched by
        // their primaryId.
        return true;
    }
    
}
