/*
 * Sends the device registration request and routes its reply to RegisterCallback. That callback
 * saves the returned token and salt and posts a sticky PortfolioResultEvent. init must store the
 * Context first, because register reads the MAC address and IMEI through it and passes it to
 * InternetClient.
 */
package com.mellano.stock.callback;

import android.content.Context;

import com.michael.corelib.coreutils.Environment;
import com.michael.corelib.coreutils.SingleInstanceManager;
import com.michael.corelib.internet.InternetClient;
import com.mellano.stock.api.RegisterRequest;

public class UserManager implements SingleInstanceManager.SingleInstanceBase {

    private Context context;

    public static UserManager getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(UserManager.class);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * No token is required here, unlike in FavoriteManager; the platform argument is fixed to
     * "android" and did is passed through unchanged.
     */
    public void register(String did) {
        RegisterRequest request = new RegisterRequest(
            Environment.getLocalMacAddress(context),
            Environment.getIMEI(context),
            "android",
            "",
            did
        );

        InternetClient.getInstance(context).postRequest(request, new RegisterCallback( this));
    }


}
