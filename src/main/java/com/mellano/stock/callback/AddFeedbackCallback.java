/*
 * Turns the server's reply to a feedback submission into an AddFeedbackEvent posted on the default
 * EventBus; SearchModel.addFeedback creates this callback, and onSuccess casts the raw reply
 * before handing it to handleResponse.
 */
package com.mellano.stock.callback;

import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.RequestBase;
import com.mellano.stock.api.AddFeedbackResponse;
import com.mellano.stock.event.AddFeedbackEvent;

import de.greenrobot.event.EventBus;

class AddFeedbackCallback implements InternetClient.NetworkCallback {

    final SearchModel owner;

    AddFeedbackCallback(SearchModel owner) {
        this.owner = owner;
    }

    public void onSuccess(RequestBase request, Object responseD) {
        AddFeedbackResponse response = (AddFeedbackResponse) responseD;

        handleResponse(request, response);
    }

    /**
     * Copies success, code and message whatever the outcome, so subscribers tell success from
     * failure by the flag alone.
     */
    public void handleResponse(RequestBase<AddFeedbackResponse> request, AddFeedbackResponse response) {
        AddFeedbackEvent event = new AddFeedbackEvent();

        event.success = response.success;
        event.code = response.code;
        event.message = response.message;

        EventBus.getDefault().post(event);
    }

    public void onFailed(RequestBase request) {

    }
}
