package kr.co.cysaria.mylog;

import org.junit.rules.ExternalResource;

import appserver.AppServerStandIn;

/** Runs the app server stand-in for a test, with mylog.server pointing the app at it. */
public class AppServerRule extends ExternalResource {

    public AppServerStandIn server;
    private String oldSetting;

    @Override
    protected void before() throws Throwable {
        server = AppServerStandIn.start();
        // setProperty returns the previous value, so after() can put back whatever another run had
        // set.
        oldSetting = System.setProperty("mylog.server", server.url());
    }

    @Override
    protected void after() {
        // System.setProperty throws on a null value, so an unset property is cleared instead.
        if (oldSetting == null) System.clearProperty("mylog.server");
        else System.setProperty("mylog.server", oldSetting);
        server.stop();
    }
}
