// Stand-in for the RongCloud call lib (not served): call enums.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO, VIDEO
    }

    public enum CallDisconnectedReason {
        HANGUP, REMOTE_HANGUP
    }

    public enum CallErrorCode {
        ENGINE_ERROR
    }
}
