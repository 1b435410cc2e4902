package com.mellano.stock.api;

import com.michael.corelib.internet.core.RequestBase;

/**
 * Base of the requests that carry the user token; the fields of each subclass name what is sent,
 * and T is the response type the reply is read into.
 */
public abstract class RequestEncryptBase<T> extends RequestBase<T> {
}
