/*
 * Shared string keys and settings: the values MainActivity reads from and saves to the JApp cache
 * (offline mode, vision-check block, customer selection, display name) use these keys, alongside
 * two service base addresses.
 */
package com.welbebex.baseApp;

public class Constants {
    public static String PREFS_NAME = "Shared_Preferences_Name";
    public static String password = "password";
    public static String email = "email";

    public static String user_id = "user_id";
    public static String security_token = "security_token";
    public static String name = "name";
    public static String customer_id = "customer_id";

    public static String has_customer_selected = "has_customer_selected";
    public static String showLogo = "showLogo";

    public static String isOfflineMode = "is_offline_mode";
    public static String isVisionCheckBlocked = "is_vision_check_blocked";
    
    public static String refresh_token = "refresh_token";

    /**
     * The base addresses are final, unlike the key fields above, which are public static and can
     * be reassigned at runtime.
     */
    public static final String JUCONN_BASE_URL = "https://api.example/";
    public static final String WELBEBEX_BASE_URL = "https://service.example/";
    public static String REFRESH_TOKEN ="REFRESH_TOKEN";
}
