/*
 * Reasons a parse can fail, each carrying a fixed message that getMessage returns for display.
 */
package com.ralnotia.camxc.parse.error;

public enum ParseError {
    HTML_CONTENT_NULL("页面内容为空"),
    VIDEO_TAG_NULL("页面中没有视频"),
    REDIRECT_URL_NULL("视频地址跳转失败");

    private final String message;

    ParseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
