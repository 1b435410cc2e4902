/* Stand-in for the umeng share SDK (com.umeng.socialize, not served): the image of a share, by URL. The
 * ShareAction stand-in shares text only, so it sends the image's URL along with the text. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
