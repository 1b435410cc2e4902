/* Stand-in for the corelib network library (com.michael.corelib, not served): base of every parsed reply. */
package com.michael.corelib.internet.core;

public class ResponseBase {
}
