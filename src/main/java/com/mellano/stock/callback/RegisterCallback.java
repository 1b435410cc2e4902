/*
 * Handles the registration reply sent by UserManager.register. It stores the returned token and
 * salt through UserPreferences and posts a sticky PortfolioResultEvent whose flag mirrors
 * response.success. EventBus keeps a sticky event and delivers it to subscribers that register
 * after the post.
 */
package com.mellano.stock.callback;

import android.text.TextUtils;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.RegisterResponse;
import com.mellano.stock.event.PortfolioResultEvent;
import com.mellano.stock.log.Urls;
import com.mellano.stock.user.UserPreferences;

class RegisterCallback implements InternetClient.NetworkCallback {

    final UserManager userManager;

    RegisterCallback(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public void onSuccess(RequestBase request, Object response) {
        // The cast requires a RegisterResponse; any other type throws ClassCastException.
        handleResponse(request, (RegisterResponse) response);
    }

    /**
     * A network failure posts nothing, so no PortfolioResultEvent exists for late subscribers to
     * receive.
     */
    @Override
    public void onFailed(RequestBase request) {

    }

    public void handleResponse(RequestBase<RegisterResponse> request, RegisterResponse response) {

        Urls.consume("[[UserModel::register]] success , info : " + response.toString());
        PortfolioResultEvent event = new PortfolioResultEvent();
        // flag follows response.success alone, even when the token and salt are not saved.
        event.flag = response.success;
        // Both values must be present and non-empty; if either is missing, neither is saved, so
        // the stored pair is only ever replaced together.
        if (
            response.data != null
            && !TextUtils.isEmpty(response.data.token)
            && !TextUtils.isEmpty(response.data.salt)
        ) {
            UserPreferences.getInstance().saveToken(response.data.token);
            UserPreferences.getInstance().saveSalt(response.data.salt);
        }
        // dispatch the result event, sticky: it arrives while the splash shows, before MainActivity registers
        de.greenrobot.event.EventBus.getDefault().postSticky(event);
    }

}
