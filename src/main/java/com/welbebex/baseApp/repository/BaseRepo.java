package com.welbebex.baseApp.repository;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

class BaseRepo {
    public String error = "";

    void setError(Response response) {
        try {
            JSONObject jObjError = new JSONObject(response.errorBody().string());
            if (jObjError.toString().length() > 0) {
                error = "Code:" + String.valueOf(response.code()) + " " + jObjError.toString();
            } else {
                error = "Code:" + String.valueOf(response.code()) + " unknown Error ";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            error = "Code:" + String.valueOf(response.code()) + " unknown Error ";
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
