// Stand-in for the RongCloud IM lib (not served): callbacks and codes of the client; there are no messages, so nothing is unread.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public class RongIMClient {
    private static final RongIMClient instance = new RongIMClient();

    public static RongIMClient getInstance() {
        return instance;
    }

    /**
     * This stub reports success at once, on the calling thread, and changes no stored messages.
     * The real client clears the unread status of that conversation's stored messages.
     */
    public void clearMessagesUnreadStatus(Conversation.ConversationType conversationType, String targetId, ResultCallback<Boolean> callback) {
        callback.onSuccess(true);
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT, RC_CONNECTION_EXIST
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        UNKNOWN("unknown");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }
}
