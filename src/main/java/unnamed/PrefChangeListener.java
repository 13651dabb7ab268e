/*
 * Rebuilds the owner's cached Bundle from a stored JSON spec whenever a preference change callback
 * arrives.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener
{
	public final BundleCache owner;
	public final Context     context;
	public final String      key;

	public PrefChangeListener(BundleCache owner, Context context, String key)
	{
		this.owner = owner;
		this.context = context;
		this.key = key;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
		// The changed key is ignored; the field named key holds the JSON text handed to
		// jsonToBundle.
		this.owner.bundle.set(MiscUtils.jsonToBundle(this.context, this.key));
	}
}
