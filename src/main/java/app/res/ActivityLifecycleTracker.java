package app.res;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kr.co.cysaria.mylog.MyLogApplication;

// Marks the return from background: onTrimMemory sets isBackground, the next resumed activity
// clears it and raises isBackToFore for MainActivity's silent sync.
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
{
	public final MyLogApplication app;

	public ActivityLifecycleTracker(final MyLogApplication app)
	{
		this.app = app;
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		// Only the first resume after the flag is set sees isBackground, so isBackToFore is raised
		// once per return.
		if (app.isBackground)
		{
			app.isBackground = false;
			// This class only raises the flag and never lowers it; the code that reads it has to.
			app.isBackToFore = true;
		}
	}

	@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
	@Override public void onActivityStarted(Activity activity) { }
	@Override public void onActivityPaused(Activity activity) { }
	@Override public void onActivityStopped(Activity activity) { }
	@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
	@Override public void onActivityDestroyed(Activity activity) { }
}
