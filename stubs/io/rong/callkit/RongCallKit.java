// Stand-in for the RongCloud call kit (not served): records the last call started; starts no call screen.
package io.rong.callkit;

import android.content.Context;

public class RongCallKit {
    private static String lastCallTargetId;
    private static CallMediaType lastCallMediaType;

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        lastCallTargetId = targetId;
        lastCallMediaType = mediaType;
    }

    public static String getLastCallTargetId() {
        return lastCallTargetId;
    }

    public static CallMediaType getLastCallMediaType() {
        return lastCallMediaType;
    }
}
