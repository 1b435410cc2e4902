/* Stand-in for the corelib network library (com.michael.corelib, not served): base of every request; T is the
 * response type the reply is parsed into. The request's class annotations and fields say what is sent. */
package com.michael.corelib.internet.core;

public abstract class RequestBase<T> {
}
