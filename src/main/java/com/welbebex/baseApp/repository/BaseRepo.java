/*
 * Turns a failed Retrofit response into a message in the public error field, which every
 * repository subclass fills from its callbacks and callers read after an unsuccessful state.
 */
package com.welbebex.baseApp.repository;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

class BaseRepo {
    public String error = "";

    void setError(Response response) {
        try {
            // A body that isn't a JSON object gives the fallback text; a read error keeps the old
            // message, e.g. code 400 with body {"msg":"x"} gives Code:400 {"msg":"x"}.
            JSONObject jObjError = new JSONObject(response.errorBody().string());
            if (jObjError.toString().length() > 0) {
                error = "Code:" + response.code() + " " + jObjError;
            } else {
                error = "Code:" + response.code() + " unknown Error ";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            error = "Code:" + response.code() + " unknown Error ";
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
