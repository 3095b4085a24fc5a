/*
 * Base shared by most responses here, holding the result code and description.
 */
package com.cyvomex.w2luxottica.model.data.response;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ResultResponse {

    private static final String KEY_SUCCEEDED = "__OK__";

    @SerializedName("result")
    @Getter
    private String result;

    @SerializedName("description")
    @Getter
    private String description;

    /**
     * Succeeds only when result equals the exact marker __OK__; any other text, even the same
     * letters in a different case, counts as failure.
     */
    public boolean isSucceeded() {
        return result.equals(KEY_SUCCEEDED);
    }

}
