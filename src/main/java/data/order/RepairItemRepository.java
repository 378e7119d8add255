/*
 * Stores and looks up locally saved repair items in the greenDAO database held by
 * DriverApplication. Rows are keyed in practice by operateId. saveRepairItem decides between
 * insert and update by first calling findByOperateId. Deleting by operateId also removes that
 * operation's UrlPath rows through UrlPathRepository, so the two tables stay in step. Every query
 * returns the first match or a full list, and an empty key returns early.
 */
package data.order;

import android.util.Log;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.greendao.gen.RepairItemDao;
import com.ixdenia.jac.station.net.bean.RepairItem;

import d.s.a.util.StringUtils;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class RepairItemRepository {
    public static final String TAG = "f";

    /**
     * Cascades: it deletes matching RepairItem rows, then the matching UrlPath rows. An empty
     * operateId removes nothing from either table.
     */
    public void deleteByOperateId(String operateId) {
        if (StringUtils.isEmpty(operateId)) {
            return;
        }
        QueryBuilder<RepairItem> builder = DriverApplication.getDaoSession().queryBuilder(RepairItem.class);
        builder.where(RepairItemDao.Properties.OperateId.eq(operateId));
        // Deletes straight in SQL without detaching entities. Any RepairItem objects already
        // cached in the session's identity scope stay in memory.
        builder.buildDelete().executeDeleteWithoutDetachingEntities();

        new UrlPathRepository().deleteByOperateId(operateId);

    }

    /**
     * Returns null for an empty woCode. Otherwise greenDAO's list() returns a list that may be
     * empty but is never null.
     */
    public List<RepairItem> findByWoCode(String woCode) {
        if (StringUtils.isEmpty(woCode)) {
            return null;
        }
        QueryBuilder<RepairItem> builder = DriverApplication.getDaoSession().queryBuilder(RepairItem.class);
        builder.where(RepairItemDao.Properties.WoCode.eq(woCode));
        List<RepairItem> items = builder.list();
        return items;
    }

    public boolean insertRepairItem(RepairItem repairItem) {
        // greenDAO's insert returns the new row id, which is then compared with -1. A failed
        // insert raises an exception rather than returning a value, so that exception propagates
        // to the caller.
        Long status = DriverApplication.getDaoSession().getRepairItemDao().insert(repairItem);
        boolean b = status != -1;
        // Logged at error level with the item's full toString for every insert, whether it
        // succeeded or not.
        Log.e(TAG, "insert Repair :" + b + "-->" + repairItem.toString());
        return b;
    }

    //  判断当前operateId是否有记录保存
    public boolean hasRepairFiles(int statusIndex, String operateId) {
        if (StringUtils.isEmpty(operateId)) {
            return false;
        }
        QueryBuilder<RepairItem> builder = DriverApplication.getDaoSession().queryBuilder(RepairItem.class);
        builder.where(RepairItemDao.Properties.OperateId.eq(operateId));
        List<RepairItem> items = builder.list();

        if (items == null) {
            return false;
        }

        if (items.size() == 0) {
            return false;
        }

        RepairItem repairItem = items.get(0);

        if (!StringUtils.isEmpty(repairItem.getDescription())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathCertificate())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathOther1())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathOther2())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathWholeCar())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathVin())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathFault1())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathFault2())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathFaultWhole())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathFaultIdentification())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathEntrust1())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathEntrust2())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathNew())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathParts1())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathParts2())) {
            return true;
        }

        if (!StringUtils.isEmpty(repairItem.getPathHy())) {
            return true;
        }


        return false;
    }

    //  根据operateId查找记录信息
    public RepairItem findByOperateId(String operateId) {
        if (StringUtils.isEmpty(operateId)) {
            return null;
        }
        QueryBuilder<RepairItem> builder = DriverApplication.getDaoSession().queryBuilder(RepairItem.class);
        builder.where(RepairItemDao.Properties.OperateId.eq(operateId));
        List<RepairItem> items = builder.list();

        if (items == null) {
            return null;
        }

        if (items.size() == 0) {
            return null;
        }

        RepairItem repairItem = items.get(0);

        return repairItem;
    }

    /**
     * Acts as an upsert. It first stamps the current user's accountId onto the item, then inserts
     * if no row has this operateId and updates otherwise. A null item returns false without
     * touching the database.
     */
    public boolean saveRepairItem(RepairItem repairItem) {
        if (repairItem == null) {
            return false;
        }

        repairItem.setAccountId(DriverApplication.getCurrentUser().getAccountId());

        if (findByOperateId(repairItem.getOperateId()) == null) {
            return insertRepairItem(repairItem);
        } else {
            // greenDAO's update matches the row by the entity's primary key, not by operateId. The
            // item passed in must therefore carry the key of the stored row.
            return updateRepairItem(repairItem);
        }
    }

    /**
     * Turns any exception from update into a false result, prints the stack trace, and still logs
     * the outcome.
     */
    public boolean updateRepairItem(RepairItem repairItem) {
        boolean status = true;
        try {
            DriverApplication.getDaoSession().getRepairItemDao().update(repairItem);
        } catch (Exception e) {
            e.printStackTrace();
            status = false;
        }
        Log.e(TAG, "updateUser Repair :" + status + "-->" + repairItem.toString());
        return status;
    }

}
