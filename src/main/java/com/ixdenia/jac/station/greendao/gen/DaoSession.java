/*
 * Holds one DAO per table for a single session, each built from a copy of the configuration
 * DaoMaster registered. Callers either take a DAO through its getter or pass an entity to the base
 * session methods, which find the DAO by the entity's class.
 */
package com.ixdenia.jac.station.greendao.gen;

import java.util.Map;

import com.ixdenia.jac.station.net.bean.RepairItem;
import com.ixdenia.jac.station.net.bean.UrlPath;
import com.ixdenia.jac.station.net.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of the DAOs: entity-wise queries and CRUD through the DAO of each table.
 */
public class DaoSession extends AbstractDaoSession {

    private final UserDao userDao;
    private final RepairItemDao repairItemDao;
    private final UrlPathDao urlPathDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The shared config is cloned so that each session gets its own identity scope; with
        // IdentityScopeType.None the clone keeps no entity cache.
        DaoConfig userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);
        DaoConfig repairItemDaoConfig = daoConfigMap.get(RepairItemDao.class).clone();
        repairItemDaoConfig.initIdentityScope(type);
        DaoConfig urlPathDaoConfig = daoConfigMap.get(UrlPathDao.class).clone();
        urlPathDaoConfig.initIdentityScope(type);

        userDao = new UserDao(userDaoConfig, this);
        repairItemDao = new RepairItemDao(repairItemDaoConfig, this);
        urlPathDao = new UrlPathDao(urlPathDaoConfig, this);

        // Maps each entity class to its DAO for the session's generic insert, update, delete and
        // load calls.
        registerDao(User.class, userDao);
        registerDao(RepairItem.class, repairItemDao);
        registerDao(UrlPath.class, urlPathDao);
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public RepairItemDao getRepairItemDao() {
        return repairItemDao;
    }

    public UrlPathDao getUrlPathDao() {
        return urlPathDao;
    }
}
