/* Stand-in for the umeng share SDK (com.umeng.socialize, not served): the share platforms the app offers. */
package com.umeng.socialize.bean;

/**
 * Only two platforms; umeng's own enum lists many more.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
