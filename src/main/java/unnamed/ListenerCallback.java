/*
 * Result callback that forwards a list of URIs to a remote callback and then pings them through
 * the owner's UrlPinger. Mode 0 uses the owner's primary patterns and paths, and any other mode
 * uses the secondary ones. Success writes the list as a typed list with transaction code 1.
 * Failure writes "Internal error: " plus the throwable's message with code 2. A RemoteException is
 * logged, not rethrown.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListenerCallback implements ResultCallback {
    public final byte mode;
    public final RemoteCallback remote;
    public final boolean forceSend;
    public final SignalService owner;

    public ListenerCallback(SignalService owner, RemoteCallback remote, boolean forceSend, byte mode) {
        this.mode = mode;
        this.remote = remote;
        this.forceSend = forceSend;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object list) {
        switch (mode) {
            case 0:
                List<Uri> uriList = (List<Uri>) list;
                try {
                    ArrayList primaryPaths = owner.primaryUriPaths;
                    ArrayList primaryPatterns = owner.primaryUriPatterns;
                    UrlPinger pinger = owner.pinger;

                    // Only mode 0 counts matches. matchCount rises by at most one per list, at the
                    // first URI matching the primary sets, and before the remote call, so the
                    // count stands even if that call fails.
                    Iterator<Uri> it = uriList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (SignalService.matchesUri(it.next(), primaryPatterns, primaryPaths)) {
                            owner.matchCount.getAndIncrement();
                            break;
                        }
                    }

                    RemoteCallbackProxy proxy = (RemoteCallbackProxy) remote;
                    Parcel data = proxy.obtainData();
                    data.writeTypedList(uriList);
                    proxy.transact(data, 1);

                    // Pings run only after transact returns without a RemoteException, and only
                    // when the owner's flag for this mode or forceSend is set. Matching URIs are
                    // pinged with the owner's query parameter set to "1". Others are pinged
                    // unchanged, and only while the pingUnmatchedUris flag is true.
                    if (owner.pingPrimary || forceSend) {
                        for (Uri uri : uriList) {
                            if (SignalService.matchesUri(uri, primaryPatterns, primaryPaths)) {
                                pinger.ping(SignalService.appendQueryParameter(uri, owner.queryParameterName, "1").toString(), null, null, null);
                            } else if (((Boolean) FlagHolder.instance.registry.get(FlagKeys.pingUnmatchedUris)).booleanValue()) {
                                pinger.ping(uri.toString(), null, null, null);
                            }
                        }
                    }
                } catch (RemoteException e) {
                    ErrorLogger.logError("", e);
                }
                return;
            default:
                ArrayList<Uri> uriArrayList = (ArrayList<Uri>) list;
                try {
                    RemoteCallbackProxy proxy = (RemoteCallbackProxy) remote;
                    Parcel data = proxy.obtainData();
                    data.writeTypedList(uriArrayList);
                    proxy.transact(data, 1);

                    // Same steps as mode 0, but with the secondary patterns and paths and no match
                    // counting.
                    if (owner.pingSecondary || forceSend) {
                        UrlPinger pinger = owner.pinger;
                        for (Uri uri : uriArrayList) {
                            if (SignalService.matchesUri(uri, owner.secondaryUriPatterns, owner.secondaryUriPaths)) {
                                pinger.ping(SignalService.appendQueryParameter(uri, owner.queryParameterName, "1").toString(), null, null, null);
                            } else if (((Boolean) FlagHolder.instance.registry.get(FlagKeys.pingUnmatchedUris)).booleanValue()) {
                                pinger.ping(uri.toString(), null, null, null);
                            }
                        }
                    }
                } catch (RemoteException e) {
                    ErrorLogger.logError("", e);
                }
                return;
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Both modes send the same error text, and a null message appears as "null" through string
        // concatenation.
        switch (mode) {
            case 0:
                try {
                    String message = throwable.getMessage();
                    RemoteCallbackProxy proxy = (RemoteCallbackProxy) remote;
                    Parcel data = proxy.obtainData();
                    data.writeString("Internal error: " + message);
                    proxy.transact(data, 2);
                } catch (RemoteException e) {
                    ErrorLogger.logError("", e);
                }
                return;
            default:
                try {
                    String message = throwable.getMessage();
                    RemoteCallbackProxy proxy = (RemoteCallbackProxy) remote;
                    Parcel data = proxy.obtainData();
                    data.writeString("Internal error: " + message);
                    proxy.transact(data, 2);
                } catch (RemoteException e) {
                    ErrorLogger.logError("", e);
                }
                return;
        }
    }
}
