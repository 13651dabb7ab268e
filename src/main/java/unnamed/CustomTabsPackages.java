package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public class CustomTabsPackages {
    // The first installed package that offers the custom tabs service, or null.
    public static String pickPackage(Context context) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent("android.support.customtabs.action.CustomTabsService"), 0);
        return services.isEmpty() ? null : services.get(0).serviceInfo.packageName;
    }
}
