package com.tencent.android.tpush;

/**
 * Stand-in for the push service SDK: a notification that the user opened (action type 0) or
 * cleared (1).
 */
public class XGPushClickedResult {
    private final int actionType;
    private final String title;
    private final String content;
    private final String customContent;

    public XGPushClickedResult(int actionType, String title, String content, String customContent) {
        this.actionType = actionType;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    /**
     * The SDK's class also has title and content getters; this stub shows them only in toString.
     */
    public int getActionType() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [actionType=" + actionType + ", title=" + title + ", content=" + content
                + ", customContent=" + customContent + "]";
    }
}
