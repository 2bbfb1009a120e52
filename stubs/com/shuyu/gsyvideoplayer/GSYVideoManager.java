// Stand-in for GSYVideoPlayer (not served; decodes nothing): leaves the full-screen mode of the screen's player.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    /** Returns true when a player of this activity was full screen and has gone back. */
    public static boolean backFromWindowFull(Context context) {
        // Casts the context directly, unlike the library, which unwraps a ContextWrapper to reach
        // the Activity.
        GSYVideoPlayer player = findFullscreenPlayer(((Activity) context).getWindow().getDecorView());
        if (player == null) {
            return false;
        }
        player.onBackFullscreen();
        return true;
    }

    private static GSYVideoPlayer findFullscreenPlayer(View view) {
        if (view instanceof GSYVideoPlayer && ((GSYVideoPlayer) view).isIfCurrentIsFullscreen()) {
            return (GSYVideoPlayer) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GSYVideoPlayer player = findFullscreenPlayer(group.getChildAt(i));
                if (player != null) {
                    return player;
                }
            }
        }
        return null;
    }
}
