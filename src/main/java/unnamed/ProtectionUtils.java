/*
 * Static helpers that build and post the ongoing protection notification from the current VPN
 * state. They also convert output prefix and key material types to and from integer codes offset
 * by 2, derive prefix bytes from an output prefix type and id, and provide small Bundle, map
 * sizing, argument checking and task-context utilities. showProtectionNotification builds its
 * notification through createProtectionNotification and posts it under a fixed id. The conversion
 * and prefix methods that catch Throwable pass it through rethrowUnchecked, so a
 * GeneralSecurityException can leave them without a throws clause.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.flux.freedoor.R;
import app.flux.tunnel.TunnelService;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public abstract class ProtectionUtils implements BaseContract {
   public static final int DEFAULT_ZERO = 0;
   public static final int INITIAL_ZERO = 0;
   public static final NamedToken NO_DECISION = new NamedToken("NO_DECISION", (byte) 5);
   public static final ApiFeature CLIENT_TELEMETRY_TYPE = new ApiFeature("CLIENT_TELEMETRY");
   public static final ApiFeature[] CLIENT_TELEMETRY_FEATURES = new ApiFeature[]{CLIENT_TELEMETRY_TYPE};
   public static final CallbackVariant CALLBACK = new CallbackVariant((byte) 11);
   public static final SelectorVariant SELECTOR = new SelectorVariant((byte) 14);
   public static final FactoryVariant FACTORY = new FactoryVariant((byte) 7);
   /**
    * getOpenSslProvider searches these names in this order, and the first installed one wins.
    */
   public static final String[] openSslProviderNames = new String[]{"AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt"};

   public static Notification createProtectionNotification(TunnelService service) {
      int state = VpnStatus.state;
      int text = R.string.tunnel_status_blocking_detail;
      int title;
      // Internal.ordinal maps the raw state. A value of 1 shows the connecting title, and 2 shows
      // the protected title with its own detail text. Any other value keeps the blocking title and
      // the blocking detail text set above.
      switch (Internal.ordinal(state)) {
         case 1:
            title = R.string.tunnel_status_connecting;
            break;
         case 2:
            title = R.string.tunnel_status_protected;
            text = R.string.tunnel_status_protected_detail;
            break;
         default:
            title = R.string.tunnel_status_blocking;
      }

      // The launch intent is null when the package has no launcher activity, and then the
      // notification has no tap action.
      Intent intent = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
      PendingIntent activity = null;
      if (intent != null) {
         activity = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE);
      }

      // It is posted on the "protection" channel and marked ongoing so the user cannot swipe it
      // away.
      return new Notification.Builder(service, "protection")
            .setSmallIcon(R.drawable.tunnel_ic_notification)
            .setContentTitle(service.getString(title))
            .setContentText(service.getString(text))
            .setContentIntent(activity)
            .setOngoing(true)
            .build();
   }

   public static final void cancelFuture(TaskContext context, CancellationException cause) {
      // When the context holds no handle under TaskKeys.HANDLE, the call does nothing.
      TaskHandle handle = (TaskHandle) context.get(TaskKeys.HANDLE);
      if (handle != null) {
         handle.cancel(cause);
      }
   }
   @SuppressWarnings("unchecked")
   public static Object newProxyInstance(Class type, InvocationHandler handler) {
   // A null handler yields null rather than a proxy. Otherwise the proxy uses this class's loader
   // and implements only the given interface.
   if (handler == null) {
     return null;
   }
   return type.cast(Proxy.newProxyInstance(ProtectionUtils.class.getClassLoader(), new Class[] {type}, handler));}
   public static TaskContext combineFunctions(TaskContext context, TaskContext other) {
      // The getClass call throws a NullPointerException when other is null, before any combining
      // happens.
      other.getClass();
      // An empty other returns context itself. Otherwise other is folded into context, with
      // ContextCombiner as the step.
      return other == EmptyTaskContext.INSTANCE ? context : (TaskContext) other.fold(context, new ContextCombiner((byte) 1));
   }

   public static void showProtectionNotification(TunnelService service) {
      // Because the id is always 1, each call replaces the earlier protection notification instead
      // of adding another.
      service.getSystemService(NotificationManager.class)
         .notify(1, createProtectionNotification(service));
   }

   public static Bundle getBundleOrEmpty(Bundle bundle, String key) {
      // A missing entry gives a fresh empty Bundle that is not stored back into the parent, so
      // changes made to it do not reach the parent.
      Bundle b = bundle.getBundle(key);
      return b == null ? new Bundle() : b;
   }

   public static Provider getOpenSslProvider() {
      // The bound 3 is the length of openSslProviderNames. A null result means none of them is
      // installed.
      for(int i = 0; i < 3; i++) {
         Provider p = Security.getProvider(openSslProviderNames[i]);
         if (p != null) {
            return p;
         }
      }

      return null;
   }

   public static ByteSequence toOutputPrefixKey(OutputPrefixType outputPrefixType, Integer idRequirement) {
      try {
         String outputPrefixTypeString = outputPrefixType.label;
         // RAW keys take no id: an id is rejected, and without one the prefix is empty.
         if (outputPrefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
               FailureHelper.throwGeneralSecurity("RAW output prefix type cannot have an id requirement");
               return null;
            }

            return PrefixBytes.EMPTY;
         }

         if (idRequirement != null) {
            // With an id, TINK uses tinkPrefix, while LEGACY and CRUNCHY both use legacyPrefix.
            if (outputPrefixType == OutputPrefixType.TINK) {
               return PrefixBytes.tinkPrefix(idRequirement);
            }

            // UNKNOWN_PREFIX and WITH_ID_REQUIREMENT land here and are reported as unknown.
            if (outputPrefixType != OutputPrefixType.LEGACY && outputPrefixType != OutputPrefixType.CRUNCHY) {
               throw new GeneralSecurityException("Unknown OutputPrefixType: " + outputPrefixTypeString);
            }

            return PrefixBytes.legacyPrefix(idRequirement);
         }

         // This is reached for any non-RAW type without an id. For LEGACY the message reads
         // "idRequirement must be non-null for LEGACY type".
         StringBuilder builder = new StringBuilder(outputPrefixTypeString.length() + 40);
         String message = TextConcat.concat(builder, "idRequirement must be non-null for ", outputPrefixTypeString, " type");
         throw new GeneralSecurityException(message);
      } catch (Throwable thrown) {
         // The exception is passed on unchanged, so a GeneralSecurityException can leave a method
         // that declares no checked exception.
         throw rethrowUnchecked(thrown);
      }
   }

   public static void reportException(ObjectHandle handle, Throwable th, String tag) {
   // The Context comes from unwrapping the handle. The sample rate flag is read as a Double and
   // narrowed to float for the reporter.
   CrashReporter.getInstance((Context) Wrappers.unwrap(handle)).report(th, tag, ((Double) ReportingFlags.SAMPLE_RATE.get()).floatValue());}



   public static void checkNonNegative(String fieldName, long value) {
      // For example, ("timeout", -5) throws "timeout (-5) must be >= 0", while zero passes. The
      // builder's initial capacity leaves out the field name, but the builder grows as needed.
      if (value < DEFAULT_ZERO) {
         StringBuilder sb = new StringBuilder(String.valueOf(value).length() + 17);
         sb.append(fieldName);
         sb.append(" (");
         sb.append(value);
         sb.append(") must be >= 0");
         throw new IllegalArgumentException(sb.toString());
      }
   }

   public static int keyMaterialTypeToInt(KeyMaterialType type) throws GeneralSecurityException {
      // Codes run from 2 for UNKNOWN_KEYMATERIAL to 6 for REMOTE, matching intToKeyMaterialType.
      if (type == KeyMaterialType.UNKNOWN_KEYMATERIAL) {
         return 2;
      } else if (type == KeyMaterialType.SYMMETRIC) {
         return 3;
      } else if (type == KeyMaterialType.ASYMMETRIC_PRIVATE) {
         return 4;
      } else if (type == KeyMaterialType.ASYMMETRIC_PUBLIC) {
         return 5;
      } else if (type == KeyMaterialType.REMOTE) {
         return 6;
      } else {
         throw new GeneralSecurityException("Unknown KeyMaterialType: " + type.label);
      }
   }

   public static void putStringIfEnabled(Bundle out, String key, String value, boolean saveConfig) {
      // A skipped write leaves any value already stored under the key in place.
      if (saveConfig && value != null) {
         out.putString(key, value);
      }
   }

   public static void checkExactRounding(boolean exact) {
      // A false flag means rounding would have changed the value, which the UNNECESSARY mode
      // forbids.
      if (!exact) {
         throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
      }
   }

   public static LinkedHashMap newLinkedHashMap(int capacity) {
      int initialCapacity;
      // The map is sized so that capacity entries fit under the default 0.75 load factor without a
      // resize. For example, 12 gives 12 / 0.75 + 1 = 17, small counts such as 2 give 3, and
      // counts from 2^30 up give Integer.MAX_VALUE. A capacity below -1 yields a negative size,
      // which LinkedHashMap rejects.
      if(capacity >= 3) {
         if(capacity < 1073741824) {
            initialCapacity = (int)(capacity / 0.75F + 1.0F);
         } else {
            initialCapacity = Integer.MAX_VALUE;
         }
      } else {
         initialCapacity = capacity + 1;
      }

      return new LinkedHashMap(initialCapacity);
   }

   public static KeyMaterialType intToKeyMaterialType(int value) {
      try {
         // Codes are offset by 2: 2 maps to UNKNOWN_KEYMATERIAL and 6 maps to REMOTE.
         switch (value - 2) {
            case 0:
               return KeyMaterialType.UNKNOWN_KEYMATERIAL;
            case 1:
               return KeyMaterialType.SYMMETRIC;
            case 2:
               return KeyMaterialType.ASYMMETRIC_PRIVATE;
            case 3:
               return KeyMaterialType.ASYMMETRIC_PUBLIC;
            case 4:
               return KeyMaterialType.REMOTE;
            default:
               throw new GeneralSecurityException("Unknown KeyMaterialType: " + Integer.toString(value - 2));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static void putIntIfEnabled(Bundle out, String key, int value, boolean saveConfig) {
      // The value is written only when saveConfig is set; otherwise the bundle is left unchanged.
      if (saveConfig) {
         out.putInt(key, value);
      }
   }

   public static final void appendJoined(StringBuilder sb, Iterator iterator, String separator) {
      try {
         // An empty iterator leaves sb unchanged. Otherwise the separator goes only between
         // elements, so a, b, c joined with ", " gives "a, b, c".
         if (iterator.hasNext()) {
            Appendable append = sb;
            Object first = iterator.next();
            // A null element throws NullPointerException, possibly after earlier elements were
            // already appended.
            Objects.requireNonNull(first);
            // CharSequence values are appended directly, and all other values go through toString.
            append.append(first instanceof CharSequence ? (CharSequence) first : first.toString());

            while(iterator.hasNext()) {
               append.append(separator);
               Object next = iterator.next();
               Objects.requireNonNull(next);
               append.append(next instanceof CharSequence ? (CharSequence) next : next.toString());
            }
         }
      } catch (IOException e) {
         // StringBuilder's append never throws IOException, so this path cannot be reached.
         throw new AssertionError(e);
      }
   }

   public static OutputPrefixType intToOutputPrefixType(int value) {
      try {
         // Codes are offset by 2: 2 maps to UNKNOWN_PREFIX and 7 maps to WITH_ID_REQUIREMENT, the
         // inverse of outputPrefixTypeToInt.
         switch (value - 2) {
            case 0:
               return OutputPrefixType.UNKNOWN_PREFIX;
            case 1:
               return OutputPrefixType.TINK;
            case 2:
               return OutputPrefixType.LEGACY;
            case 3:
               return OutputPrefixType.RAW;
            case 4:
               return OutputPrefixType.CRUNCHY;
            case 5:
               return OutputPrefixType.WITH_ID_REQUIREMENT;
            default:
               throw new GeneralSecurityException("Unknown OutputPrefixType: " + Integer.toString(value - 2));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static void putBooleanIfEnabled(Bundle out, String key, boolean value, boolean saveConfig) {
      // As in putIntIfEnabled, the flag alone decides, since a boolean value cannot be null.
      if (saveConfig) {
         out.putBoolean(key, value);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable origin) throws T {
      // At call sites T is inferred as RuntimeException, so no throws clause is needed. The cast
      // is erased at runtime, and origin is thrown as is. The return type only lets callers write
      // throw rethrowUnchecked(...) so the compiler sees the path end.
      throw (T) origin;
   }

   public static int outputPrefixTypeToInt(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
      // This is the inverse of intToOutputPrefixType, using codes 2 through 7 from UNKNOWN_PREFIX
      // to WITH_ID_REQUIREMENT.
      if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
         return 2;
      } else if (outputPrefixType == OutputPrefixType.TINK) {
         return 3;
      } else if (outputPrefixType == OutputPrefixType.LEGACY) {
         return 4;
      } else if (outputPrefixType == OutputPrefixType.RAW) {
         return 5;
      } else if (outputPrefixType == OutputPrefixType.CRUNCHY) {
         return 6;
      } else if (outputPrefixType == OutputPrefixType.WITH_ID_REQUIREMENT) {
         return 7;
      } else {
         throw new GeneralSecurityException("Unknown OutputPrefixType: " + outputPrefixType.label);
      }
   }

   public static void putStringIfNotNull(String key, Bundle out, String value) {
      // Unlike the other put helpers, this takes the key before the bundle. It writes only
      // non-null values and has no flag check.
      if (value != null) {
         out.putString(key, value);
      }
   }
}
