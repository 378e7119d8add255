/*
 * Reports whether a package with the given name appears in the list returned by
 * PackageManager.getInstalledPackages, using a linear scan with exact string comparison; a null
 * name matches nothing.
 */
package d.s.a.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * 应用信息工具类
 */
public class PackageUtils {


    public static boolean isAppInstalled(Context context, String appPackageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);

        for (int i = 0; i < pinfo.size(); i++) {
            String packageName = pinfo.get(i).packageName;
            if (packageName.equals(appPackageName)) {
                return true;
            }
        }
        return false;
    }
}
