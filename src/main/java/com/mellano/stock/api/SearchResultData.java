/*
 * Describes one search hit: a code with its name, type, prefix, tag list, date and whether the
 * user holds it. Each public field is tagged with its JSON key.
 */
package com.mellano.stock.api;

import com.michael.corelib.internet.core.json.JsonProperty;

import java.util.Arrays;

public class SearchResultData {

    @JsonProperty("code")
    public String code;

    @JsonProperty("name")
    public String name;

    @JsonProperty("type")
    public String type;

    @JsonProperty("prefix")
    public String prefix;

    /**
     * The field is named tags but its key is tag; toString labels it tag= and uses
     * Arrays.toString, which prints null for an unset array.
     */
    @JsonProperty("tag")
    public String[] tags;

    @JsonProperty("date")
    public String date;

    @JsonProperty("isMine")
    public boolean isMine;

    @Override
    public String toString() {
        return "SearchResultData{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", prefix='" + prefix + '\'' +
                ", tag=" + Arrays.toString(tags) +
                ", date='" + date + '\'' +
                ", isMine=" + isMine +
                '}';
    }
}
