/* Stand-in for the corelib network library (com.michael.corelib, not served). */
package com.michael.corelib.internet;

import android.content.Context;

import com.michael.corelib.internet.core.RequestBase;

public class InternetClient {

    public interface NetworkCallback<T> {
        void onSuccess(RequestBase<T> request, T response);

        void onFailed(RequestBase<T> request);
    }

    public static InternetClient getInstance(Context context) {
        throw new UnsupportedOperationException("TODO");
    }

    public <T> void postRequest(RequestBase<T> request, NetworkCallback<T> callback) {
        throw new UnsupportedOperationException("TODO");
    }
}
