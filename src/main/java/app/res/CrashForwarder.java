package app.res;

import kr.co.cysaria.mylog.MyLogApplication;

// Passes uncaught exceptions on to the handler held by the application.
public final class CrashForwarder implements Thread.UncaughtExceptionHandler
{
	public final MyLogApplication app;

	public CrashForwarder(final MyLogApplication app)
	{
		this.app = app;
	}

	@Override
	public void uncaughtException(final Thread t, final Throwable e)
	{
		// app.defaultExceptionHandler must be set before this handler is installed, since it is
		// read on every crash without a null check.
		app.defaultExceptionHandler.uncaughtException(t, e);
	}
}
