// Stand-in for the RongCloud call lib (not served): keeps the call listener; no call ever goes on here.
package io.rong.calllib;

public class RongCallClient {
    private static final RongCallClient instance = new RongCallClient();
    private IRongCallListener voIPCallListener;

    public static RongCallClient getInstance() {
        return instance;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        voIPCallListener = listener;
    }

    public IRongCallListener getVoIPCallListener() {
        return voIPCallListener;
    }

    /** No call is in progress, so there is nothing to hang up. */
    public void hangUpCall() {
    }
}
