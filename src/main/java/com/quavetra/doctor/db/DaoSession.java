/*
 * Holds one HistorySearchDao built from the config that DaoMaster registered, with an identity
 * scope chosen per session.
 */
package com.quavetra.doctor.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO session holding the DAOs, in the form the generator produces (written by hand).
 */
public class DaoSession extends AbstractDaoSession {

    private final HistorySearchDao historySearchDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so this session's identity scope stays separate from the master's shared config
        // and from other sessions; the get returns null, and the clone call then throws, if
        // DaoMaster never registered the class.
        DaoConfig historySearchDaoConfig = daoConfigMap.get(HistorySearchDao.class).clone();
        historySearchDaoConfig.initIdentityScope(type);
        historySearchDao = new HistorySearchDao(historySearchDaoConfig, this);
        registerDao(HistorySearch.class, historySearchDao);
    }

    public HistorySearchDao getHistorySearchDao() {
        return historySearchDao;
    }
}
