/*
 * A mutable holder of a package's context, name, label, tag, package info and client info.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class PackageDetails {
    public Context context;
    public String packageName, label, tag;
    public PackageInfo packageInfo;
    public ClientInfo clientInfo;
}
