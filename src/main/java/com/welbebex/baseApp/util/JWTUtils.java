package com.welbebex.baseApp.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads claims from a JWT. The signature is not checked.
 */
public class JWTUtils {

    /**
     * Returns the exp claim of the token's payload as text, in seconds since the epoch. For
     * example, exp 1700000000 gives "1700000000".
     *
     * @param token the JWT, header.payload.signature
     * @return the exp claim as a string
     * @throws JSONException if the payload is no JSON or has no exp
     */
    public static String getExpAccessToken(String token) throws JSONException {
        // The dot is escaped because split takes a regex. Only the payload at index 1 is read.
        String[] split_string = token.split("\\.");
        String payload = split_string[1];

        // The payload is base64url without padding: pad to a multiple of 4 and decode with the
        // URL-safe alphabet, so '-' and '_' are read as well.
        while (payload.length() % 4 != 0) {
            payload = payload + '=';
        }
        byte[] data = Base64.decode(payload, Base64.URL_SAFE); //decoding the payload
        String text = new String(data, StandardCharsets.UTF_8);

        JSONObject json_payload = new JSONObject(text);
        return json_payload.getString("exp");
    }
}
