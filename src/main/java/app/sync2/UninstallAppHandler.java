/*
 * Callback that receives an uninstall outcome as a Boolean. On true, and only when
 * AppStatusAndLimitHolder has a deleted-apps collection, it drops the package from that collection
 * and from the app map, re-saves the map under "all_app_lists", logs, and requests rule data for
 * the package.
 */
package app.sync2;

import com.elrilin.app.Application;
import com.elrilin.app.apiclient.domain.model.common.InstalledAppInfoModel;
import com.elrilin.app.utils.AppStatusAndLimitHolder;
import com.elrilin.app.utils.ExtensionsKt;
import com.elrilin.app.utils.Utility;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class UninstallAppHandler implements Function1<Object, Object> {
    public final String packageName;
    public final HashMap<String, InstalledAppInfoModel> appList;

    public UninstallAppHandler(String packageName, HashMap<String, InstalledAppInfoModel> appList) {
        this.packageName = packageName;
        this.appList = appList;
    }

    @Override
    public final Object invoke(Object uninstalled) {
        // The argument is cast and unboxed, so a non-Boolean throws ClassCastException and null
        // throws NullPointerException.
        if (((Boolean) uninstalled).booleanValue()) {
            AppStatusAndLimitHolder appStatusAndLimitHolder = AppStatusAndLimitHolder.INSTANCE;
            // When the deleted-apps collection is null, the app map is neither changed nor saved
            // either.
            if (appStatusAndLimitHolder.getAllDeletedApps() != null) {
                appStatusAndLimitHolder.getAllDeletedApps().remove(this.packageName);
                this.appList.remove(this.packageName);
                // The whole remaining map is saved after the removal, so the cached list no longer
                // contains the package.
                Utility.Companion.saveAllPackagesToLocalCache(Application.Companion.applicationContext(), this.appList, "all_app_lists");
                ExtensionsKt.TALogError("UninstallApp 2>>>>", this.packageName + "\nApp has been uninstalled successfully");
                Utility.Companion.getSetRuleDataFromFirestore(this.packageName);
            }
        }
        // The result is always null, whatever the outcome.
        return null;
    }
}
