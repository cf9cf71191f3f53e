package com.ralnotia.camxc.parse.callback;

/**
 * Rewrites the src of a platform's video tag into the address of its video.
 */
public interface ConvertUrlCallback {
    /**
     * Returns the rewritten address; a platform without a converter keeps src unchanged.
     */
    String convertUrl(String url);
}
