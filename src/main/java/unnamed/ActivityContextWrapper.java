/*
 * Wraps a Context so that activity launches go through the wrapped Activity when one was given,
 * and otherwise through the application context as a new task. setBaseContext fills all three
 * fields and passes only the application context to the superclass, while getSystemService keeps
 * using the original context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;

public final class ActivityContextWrapper extends MutableContextWrapper
{
	/**
	 * Null unless the current base context is itself an Activity; both launch methods branch on
	 * it.
	 */
	public Activity activity;
	public Context  appContext;
	public Context  baseContext;

	/**
	 * super(context) installs the raw context first; the setBaseContext call that follows fills
	 * the fields and swaps the superclass base to the application context.
	 */
	public ActivityContextWrapper(Context context)
	{
		super(context);
		setBaseContext(context);
	}

	public final void launchIntent(Intent intent)
	{
		if (this.activity != null) {
			String intentStr = String.valueOf(intent.getData());
			ClientLog.debug(new StringBuilder(intentStr.length() + 63).append("Starting activity for result with intent: ").append(intentStr).append(" and requestCode: 236").toString());
			this.activity.startActivityForResult(intent, 236);
		}
		else {
			// setFlags replaces every flag the intent already carried, and a non-Activity context
			// needs FLAG_ACTIVITY_NEW_TASK to start an activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.appContext.startActivity(intent);
		}
	}

	@Override
	public final Object getSystemService(String name)
	{
		// Answers from the context actually given, not the application context held by the
		// superclass.
		return this.baseContext.getSystemService(name);
	}

	@Override
	public final void setBaseContext(Context baseContext)
	{
		this.appContext = baseContext.getApplicationContext();
		this.activity = (baseContext instanceof Activity) ? (Activity) baseContext : null;
		this.baseContext = baseContext;
		super.setBaseContext(this.appContext);
	}

	@Override
	public final void startActivity(Intent intent)
	{
		if (this.activity != null) {
			this.activity.startActivity(intent);
		}
		else {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.appContext.startActivity(intent);
		}
	}
}
