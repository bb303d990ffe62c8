/*
 * Builds the per-session DAOs for the two entity tables from the master's shared configs. Each
 * config is cloned before its identity scope is set up, so every session gets its own entity
 * cache. clear empties both caches.
 */
package com.ralvario.finosdk.models.sqlite;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fieldDetailsDaoConfig;
    private final DaoConfig impsMappingDaoConfig;

    private final FieldDetailsDao fieldDetailsDao;
    private final ImpsMappingDao impsMappingDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope out of the master's shared config; if the
        // class was never registered, get returns null and clone throws a NullPointerException.
        fieldDetailsDaoConfig = daoConfigMap.get(FieldDetailsDao.class).clone();
        fieldDetailsDaoConfig.initIdentityScope(type);

        impsMappingDaoConfig = daoConfigMap.get(ImpsMappingDao.class).clone();
        impsMappingDaoConfig.initIdentityScope(type);

        fieldDetailsDao = new FieldDetailsDao(fieldDetailsDaoConfig, this);
        impsMappingDao = new ImpsMappingDao(impsMappingDaoConfig, this);

        // Registering by entity class lets generic AbstractDaoSession calls that take an entity
        // find the matching DAO.
        registerDao(FieldDetails.class, fieldDetailsDao);
        registerDao(ImpsMapping.class, impsMappingDao);
    }
    
    /**
     * Only the cached entity instances are dropped; rows in the database are untouched.
     */
    public void clear() {
        fieldDetailsDaoConfig.getIdentityScope().clear();
        impsMappingDaoConfig.getIdentityScope().clear();
    }

    public FieldDetailsDao getFieldDetailsDao() {
        return fieldDetailsDao;
    }

    public ImpsMappingDao getImpsMappingDao() {
        return impsMappingDao;
    }

}
