/*
 * Maps the note-add reply, reading the JSON "data" object into a StrategyData beside the inherited
 * code, success and message.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

public class AddNoteResponse extends CrazyStoneResponseBase {
    @JsonProperty("data")
    public StrategyData data;

    @Override
    public String toString() {
        return "AddNoteResponse{" +
                "data='" + data + '\'' +
                '}';
    }
}
