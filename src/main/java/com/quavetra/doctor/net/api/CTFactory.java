/*
 * Lazily builds one shared ApiService through ControlClient under a lock and returns that same
 * instance to every caller.
 */
package com.quavetra.doctor.net.api;

public class CTFactory {

    private static ApiService mControlApi;
    private static final Object WATCH = new Object();

    public static ApiService getControlApi() {
        synchronized (WATCH) {
            if (mControlApi == null) {
                mControlApi = new ControlClient().getControlApi();
            }
        }
        return mControlApi;
    }

}
