package data.order;

import android.util.Log;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.greendao.gen.UrlPathDao;
import com.ixdenia.jac.station.net.bean.UrlPath;

import d.s.a.util.StringUtils;

import java.util.List;

/**
 * Local storage for UrlPath rows, keyed by operateId, url or account.
 */
public class UrlPathRepository {
    public static final String TAG = "g";

    /**
     * An empty id returns without deleting anything.
     */
    public void deleteByOperateId(String operateId) {
        if (StringUtils.isEmpty(operateId)) {
            return;
        }

        i.b.b.l.g_2<UrlPath> builder = DriverApplication.getDaoSession().queryBuilder(UrlPath.class);
        builder.k(UrlPathDao.Properties.OperateId.a(operateId));
        builder.c().d();
    }

    /**
     * Both values must be non-empty. Otherwise nothing is deleted.
     */
    public void deleteByOperateIdAndUrl(String operateId, String url) {
        if (StringUtils.isEmpty(operateId)) {
            return;
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }
        i.b.b.l.g_2<UrlPath> builder = DriverApplication.getDaoSession().queryBuilder(UrlPath.class);
        builder.k(UrlPathDao.Properties.OperateId.a(operateId),UrlPathDao.Properties.Url.a(url));
        builder.c().d();
    }

    /**
     * Returns null when the current user has an empty account id. Otherwise it returns that
     * account's rows.
     */
    public List<UrlPath> findByCurrentAccount() {
        if (StringUtils.isEmpty(DriverApplication.getCurrentUser().getAccountId())) {
            return null;
        }
        i.b.b.l.g_2<UrlPath> builder = DriverApplication.getDaoSession().queryBuilder(UrlPath.class);
        builder.k(UrlPathDao.Properties.AccountId.a(DriverApplication.getCurrentUser().getAccountId()));
        List<UrlPath> items = builder.i();

        return items;
    }

    /**
     * Returns null for an empty id. A valid id returns the query result as given.
     */
    public List<UrlPath> findByOperateId(String operateId) {
        if (StringUtils.isEmpty(operateId)) {
            return null;
        }
        i.b.b.l.g_2<UrlPath> builder = DriverApplication.getDaoSession().queryBuilder(UrlPath.class);
        builder.k(UrlPathDao.Properties.OperateId.a(operateId));
        List<UrlPath> items = builder.i();

        return items;
    }

    /**
     * True unless insert returns -1. The result and the item are logged.
     */
    public boolean insertUrlPath(UrlPath urlPath) {
        Long status = DriverApplication.getDaoSession().getUrlPathDao().insert(urlPath);
        boolean b = status != -1;
        Log.e(TAG, "insert Url :" + b + "-->" + urlPath.toString());
        return b;
    }
}
