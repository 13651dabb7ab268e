package unnamed;

import android.content.Context;

import java.util.Locale;

/** Flags and names of the servers' countries on the home screen. */
public final class Countries {
    /** "DE" gives the two regional indicator symbols that show as the German flag. */
    public static String flagFor(String code) {
        String c = code.toUpperCase(Locale.ROOT);
        return new String(Character.toChars(0x1F1E6 + c.charAt(0) - 'A'))
                + new String(Character.toChars(0x1F1E6 + c.charAt(1) - 'A'));
    }

    /** The country's name in the app's language: "DE" gives "Germany" in English. */
    public static String displayName(Context context, String code) {
        return new Locale("", code).getDisplayCountry(context.getResources().getConfiguration().getLocales().get(0));
    }
}
