package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener
{
	public final BundleCache owner;
	public final Context     context;
	public final String      key;

	public PrefChangeListener(BundleCache wrapper, Context activity, String path)
	{
		this.owner = wrapper;
		this.context = activity;
		this.key = path;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
		this.owner.bundle.set(MiscUtils.jsonToBundle(this.context, this.key));
	}
}
