/*
 * Describes a POST call that submits feedback text. The constructor stores the token, content and
 * contact, and each is sent under the parameter name in its annotation. The reply is typed as
 * AddFeedbackResponse.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.annotations.HttpMethod;
import com.michael.corelib.internet.core.annotations.OptionalParam;
import com.michael.corelib.internet.core.annotations.RequiredParam;
import com.michael.corelib.internet.core.annotations.RestMethodUrl;

@HttpMethod("POST")
@RestMethodUrl("http://api.example/api/v2/feedback")
public class AddFeedbackRequest extends RequestEncryptBase<AddFeedbackResponse> {
    @RequiredParam("token")
    private String token;
    @RequiredParam("content")
    private String content;
    /**
     * Contact is the only optional parameter; the token and the content are both required.
     */
    @OptionalParam("contact")
    private String contact;

    /**
     * Values are stored without checks, so empty content passes through unchanged.
     */
    public AddFeedbackRequest(String token, String content, String contact) {
        this.token = token;
        this.content = content;
        this.contact = contact;
    }

    @Override
    public String toString() {
        return "AddFeedbackRequest{" +
                "token='" + token + '\'' +
                ", content='" + content + '\'' +
                ", contact='" + contact + '\'' +
                '}';
    }
}
