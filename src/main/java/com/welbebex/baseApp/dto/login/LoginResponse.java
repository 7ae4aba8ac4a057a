/*
 * Maps a login reply through Gson. Each annotated field takes the JSON key named in its
 * @SerializedName, covering the tokens, user name and id, email, the current and available
 * customer ids, a reset-password flag and custom fields. Only getters exist, so the object is
 * filled by deserialization and then only read.
 */
package com.welbebex.baseApp.dto.login;

import com.google.gson.annotations.SerializedName;
import com.welbebex.baseApp.dto.LoginCustomfieldsResponse;
import com.welbebex.baseApp.helpers.Enums;

import java.util.List;

public class LoginResponse {
    @SerializedName("token")
    String token;
    @SerializedName("refresh_token")
    String refresh_token;
    @SerializedName("name")
    String name;
    @SerializedName("customer_id")
    String customer_id;
    @SerializedName("customer_ids")
    List<String> customer_ids;
    @SerializedName("resetPassword")
    boolean resetPassword;
    @SerializedName("email")
    String email;
    @SerializedName("custom_fields")
    LoginCustomfieldsResponse custom_fields;
    @SerializedName("_id")
    String _id;
    List<Enums.UserRole> roles;

    public LoginResponse() {
    }

    public String getToken() {
        return token;
    }

    public List<String> getCustomer_ids() {
        return customer_ids;
    }

    /**
     * Reads the same field as getRefresh_token, so both getters always return the same value.
     */
    public String getRefreshToken() {
        return refresh_token;
    }

    public String getName() {
        return name;
    }

    public String getCustomerId() {
        return customer_id;
    }

    public List<Enums.UserRole> getRoles() {
        return roles;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The user id comes from the _id key; there is no separate user-id key.
     */
    public String getUserId() {
        return _id;
    }

    public LoginCustomfieldsResponse getCustom_fields() {
        return custom_fields;
    }
}
