/*
 * Base of the parsed server responses: Gson fills retCode and errorMsg here, and each shown
 * subclass inherits both alongside its own payload fields.
 */
package com.fenberix.android.common.api.parse;

import com.google.gson.annotations.SerializedName;

public class ResultBase {
    @SerializedName("errorMsg")
    private String errorMsg;
    @SerializedName("retCode")
    private int retCode;

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final int getRetCode() {
        return this.retCode;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final void setRetCode(int retCode) {
        this.retCode = retCode;
    }
}
