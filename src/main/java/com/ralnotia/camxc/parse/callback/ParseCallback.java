/*
 * Receives a parse's outcome: a video address on success, otherwise a ParseError.
 */
package com.ralnotia.camxc.parse.callback;

import com.ralnotia.camxc.parse.error.ParseError;

public interface ParseCallback {
    void success(String url);

    void error(ParseError error);
}
