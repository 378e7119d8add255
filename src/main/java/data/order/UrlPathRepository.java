/*
 * Keeps the UrlPath rows for each operation in the same greenDAO session used by
 * RepairItemRepository. Rows are filtered by operateId, by operateId together with url, or by the
 * logged-in user's accountId. RepairItemRepository.deleteByOperateId calls into this class so that
 * deleting an operation's repair item also clears its URLs. Deletes run as direct SQL, and empty
 * keys make each method return early.
 */
package data.order;

import android.util.Log;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.greendao.gen.UrlPathDao;
import com.ixdenia.jac.station.net.bean.UrlPath;

import d.s.a.util.StringUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class UrlPathRepository {
    public static final String TAG = "g";

    /**
     * Removes every UrlPath row for the operation. An empty id deletes nothing.
     */
    public void deleteByOperateId(String operateId) {
        if (StringUtils.isEmpty(operateId)) {
            return;
        }

        QueryBuilder<UrlPath> builder = DriverApplication.getDaoSession().queryBuilder(UrlPath.class);
        builder.where(UrlPathDao.Properties.OperateId.eq(operateId));
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Both keys must be non-empty. Otherwise nothing is deleted, so the call never falls back to
     * deleting by operateId alone.
     */
    public void deleteByOperateIdAndUrl(String operateId, String url) {
        if (StringUtils.isEmpty(operateId)) {
            return;
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }
        QueryBuilder<UrlPath> builder = DriverApplication.getDaoSession().queryBuilder(UrlPath.class);
        // Multiple conditions in where() are combined with AND, so only rows matching both
        // operateId and url are deleted.
        builder.where(UrlPathDao.Properties.OperateId.eq(operateId),UrlPathDao.Properties.Url.eq(url));
        builder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Reads the current user's accountId twice. It returns null when that id is empty, so callers
     * must handle null as well as an empty list.
     */
    public List<UrlPath> findByCurrentAccount() {
        if (StringUtils.isEmpty(DriverApplication.getCurrentUser().getAccountId())) {
            return null;
        }
        QueryBuilder<UrlPath> builder = DriverApplication.getDaoSession().queryBuilder(UrlPath.class);
        builder.where(UrlPathDao.Properties.AccountId.eq(DriverApplication.getCurrentUser().getAccountId()));
        List<UrlPath> items = builder.list();

        return items;
    }

    /**
     * Returns null for an empty operateId, and otherwise a possibly empty list.
     */
    public List<UrlPath> findByOperateId(String operateId) {
        if (StringUtils.isEmpty(operateId)) {
            return null;
        }
        QueryBuilder<UrlPath> builder = DriverApplication.getDaoSession().queryBuilder(UrlPath.class);
        builder.where(UrlPathDao.Properties.OperateId.eq(operateId));
        List<UrlPath> items = builder.list();

        return items;
    }

    /**
     * Mirrors RepairItemRepository.insertRepairItem: it checks the returned row id against -1 and
     * logs at error level.
     */
    public boolean insertUrlPath(UrlPath urlPath) {
        Long status = DriverApplication.getDaoSession().getUrlPathDao().insert(urlPath);
        boolean b = status != -1;
        Log.e(TAG, "insert Url :" + b + "-->" + urlPath.toString());
        return b;
    }
}
