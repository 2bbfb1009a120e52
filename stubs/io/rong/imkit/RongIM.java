// Stand-in for the RongCloud IM kit (not served): keeps the connected user and the chat target; no server, no chat screens.
package io.rong.imkit;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static String connectedUserId;
    private int unReadMessageCount; // no messages arrive here, so it stays 0
    private String privateChatTargetId;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return instance;
    }

    /**
     * Ignores the app key; RongIM initializes the SDK with it.
     */
    public static void init(Context context, String appKey) {
    }

    /** The stand-in takes a non-empty token as the user id; callbacks run on the calling thread. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        connectedUserId = token;
        callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        callback.onSuccess(connectedUserId);
    }

    public static String getConnectedUserId() {
        return connectedUserId;
    }

    public void logout() {
        connectedUserId = null;
    }

    /**
     * Nothing keeps or asks the provider here; RongIM asks it for user info.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public void enableNewComingMessageIcon(boolean enable) {
    }

    /** The observer is answered at once with the count kept. */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... conversationTypes) {
        observer.onCountChanged(unReadMessageCount);
    }

    /** There is no chat screen: only the target is kept. */
    public void startPrivateChat(Context context, String targetUserId, String title) {
        privateChatTargetId = targetUserId;
    }

    public String getPrivateChatTargetId() {
        return privateChatTargetId;
    }
}
