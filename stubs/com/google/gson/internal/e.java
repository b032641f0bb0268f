/*
 * Not Gson: firebase-crashlytics' settings call (unserved), which R8 renamed into Gson's package:
 * the URL p, the query parameters of a request (c), its headers (a), and the JSON of a response (d).
 */
package com.google.gson.internal;

import java.util.HashMap;

import org.json.JSONObject;

import B1.w_2;
import v3.d_2;

public abstract class e {
    public String p;

    public static HashMap c(d_2 request) {
        throw new UnsupportedOperationException();
    }

    public static void a(w_2 httpRequest, d_2 request) {
        throw new UnsupportedOperationException();
    }

    public abstract JSONObject d(Object response);
}
