// Stand-in for the Umeng share service (not served): nothing is shared and no board is shown; open() records the action as the last one opened.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private static ShareAction lastOpened;
    private SHARE_MEDIA[] displayList;
    private ShareBoardlistener shareboardclickCallback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... displayList) {
        this.displayList = displayList;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener shareboardclickCallback) {
        this.shareboardclickCallback = shareboardclickCallback;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    /** There is no share service: nothing is shared. */
    public void share() {
    }

    public void open(ShareBoardConfig config) {
        lastOpened = this;
    }

    public static ShareAction getLastOpened() {
        return lastOpened;
    }

    public SHARE_MEDIA[] getDisplayList() {
        return displayList;
    }

    public ShareBoardlistener getShareboardclickCallback() {
        return shareboardclickCallback;
    }
}
