package com.mellano.stock.event;

/**
 * Result of the update check: isForce = update forced, isUpdate = update offered, url = its download URL.
 */
public class CheckUpdateEvent {

    public String message;
    public String code;
    public boolean success;

    /**
     * isForce and isUpdate default to false, so an unset event offers no update.
     */
    public boolean isForce;
    public boolean isUpdate;
    public String url;
}
