// Stand-in for the RongCloud IM lib (not served): conversation types.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE
    }
}
