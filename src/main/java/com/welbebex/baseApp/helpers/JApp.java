package com.welbebex.baseApp.helpers;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbebex.baseApp.Constants;
import com.welbebex.baseApp.dto.Controller;
import com.welbebex.baseApp.dto.Site;
import com.welbebex.baseApp.dto.VisionCheckRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Application subclass that exposes itself as a static singleton and keeps every cached value in
 * one SharedPreferences file.
 */
public class JApp extends Application {
    private static JApp instance;
    SharedPreferences prefs;

    /**
     * Returns null until onCreate has run.
     */
    public static JApp getInstance() {
        return instance;
    }

    /**
     * On Create
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first because other helpers, including the token methods below, reach prefs through
        // getInstance().
        instance = this;

        prefs = getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);

        // An empty builder yields a VM policy with no checks, replacing any policy set earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    /**
     * Save string to cache
     * @param key String to be saved
     * @param value to be saved
     */
    public void saveToCache(String key, String value) {
        // apply() writes to disk asynchronously, but reads see the new value immediately.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Save boolean to cache
     * @param key String to be saved
     * @param value to be saved
     */
    public void saveToCache(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Delete from cache using given key
     * @param key String to be deleted
     */
    public void deleteFromCache(String key){
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Save sites
     * @param savedSites to be saved
     */
    public void saveSitesLocally(List<Site> savedSites){
        String savedSitesJson = new Gson().toJson(savedSites);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("savedSites", savedSitesJson);
        editor.apply();
    }

    /**
     * Get saved sites, it could be empty or null
     * @return savedSites
     */
    public List<Site> getSitesLocally(){
        Gson gson = new Gson();
        Type type = new TypeToken<List<Site>>(){}.getType();

        // A missing key reads as "", and Gson returns null for empty input, so callers get null
        // rather than an empty list.
        String json = prefs.getString("savedSites", "");
        return gson.fromJson(json, type);
    }

    /**
     * Save controllers
     * @param controllers to be saved
     */
    public void saveControllersLocally(List<Controller> controllers){
        // A null list is ignored and the previously saved controllers are kept.
        if(controllers != null){
            String savedControllersJson = new Gson().toJson(controllers);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("savedControllers", savedControllersJson);
            editor.apply();
        }
    }

    /**
     * Get saved controllers, it could be empty or null
     * @return List<Controller>
     */
    public List<Controller> getControllersLocally(){
        Gson gson = new Gson();
        Type type = new TypeToken<List<Controller>>(){}.getType();

        String json = prefs.getString("savedControllers", "");
        return gson.fromJson(json, type);
    }

    /**
     * Remove VisionCheckRequest object using controller id and device timestamp
     * @param visionCheckRequest object
     */
    public void removeVisionCheckRequestsLocally(VisionCheckRequest visionCheckRequest) {
        // When nothing is stored the list is null, and toJson(null) stores the text "null", which
        // reads back as null.
        List<VisionCheckRequest> visionCheckRequestList = getVisionCheckRequestsLocally();

        if (visionCheckRequestList != null) {
            Iterator<VisionCheckRequest> it = visionCheckRequestList.iterator();
            while(it.hasNext()) {
                VisionCheckRequest storedRequest = it.next();
                // Removes every entry that matches both controller id and device timestamp, not
                // only the first one.
                if(storedRequest.getControllerId().equals(visionCheckRequest.getControllerId()) &&
                        storedRequest.getDeviceTimestamp().equals(visionCheckRequest.getDeviceTimestamp())) {
                    it.remove();
                }
            }
        }
        String savedVCJson = new Gson().toJson(visionCheckRequestList);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("savedVisionCheckRequests", savedVCJson);
        editor.apply();
    }

    /**
     * Remove all saved VisionCheckRequests
     */
    public void removeAllVisionCheckRequestsLocally(){
        SharedPreferences.Editor editor = prefs.edit();
        // The key is kept with an empty value, so isSavedInCache still reports it and later list
        // reads return null.
        editor.putString("savedVisionCheckRequests", "");
        editor.apply();
    }

    /**
     * Get saved VisionCheckRequests as JSON
     * @return String
     */
    public String getVisionCheckRequestsString(){
        return prefs.getString("savedVisionCheckRequests", "");
    }

    /**
     * Get VisionCheckRequest List, it could be empty or null
     * @return List<VisionCheckRequest>
     */
    public List<VisionCheckRequest> getVisionCheckRequestsLocally(){
        Gson gson = new Gson();
        Type type = new TypeToken<List<VisionCheckRequest>>(){}.getType();

        String json = prefs.getString("savedVisionCheckRequests", "");
        return gson.fromJson(json, type);
    }

    /**
     * Save object to local persistence
     * @param visionCheckRequest object
     */
    public void saveVisionCheckRequestLocally(VisionCheckRequest visionCheckRequest){
        // Reads the whole stored list, appends and writes it back. Duplicates are kept, and a new
        // list is started when none is stored.
        List<VisionCheckRequest> visionCheckRequestList = getVisionCheckRequestsLocally();

        if(visionCheckRequestList != null){
            visionCheckRequestList.add(visionCheckRequest);
        }else {
            visionCheckRequestList = new ArrayList<>();
            visionCheckRequestList.add(visionCheckRequest);
        }

        String savedVCJson = new Gson().toJson(visionCheckRequestList);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("savedVisionCheckRequests", savedVCJson);
        editor.apply();
    }

    /**
     * Get string from cache using key
     * @param key to get in persistence
     * @return value
     */
    public String getStringFromCache(String key) {
        // A missing key reads as "".
        return prefs.getString(key, "");
    }

    /**
     * Check it is exist in preference
     * @param key
     * @return boolean result
     */
    public Boolean isSavedInCache(String key){
        return prefs.contains(key);
    }

    /**
     * Shortcut for getting string from context
     * @param id string resource
     * @return string value found in context
     */
    public String getSting(int id) {
        return getResources().getString(id);
    }

    /**
     * Shortcut for getting color from context
     * @param code color resource code
     * @return int value of color resource
     */
    @ColorInt
    public int getColorFromXml(int code) {
        return ContextCompat.getColor(this, code);
    }

    /**
     * Get boolean value using key from cache
     * @param key to be retrieved
     * @return string boolean value
     */
    public boolean getBoolFromCache(String key){
        // A missing key reads as false.
        return prefs.getBoolean(key, false);
    }

    /**
     * Check whether the string can be parsed as a number
     * @return boolean
     */
    public boolean isNumeric(String strNum) {
        // Accepts anything Double.parseDouble accepts, for example "1e3", " 42 ", "2f", "NaN" and
        // "Infinity". Null gives false.
        if (strNum == null) {
            return false;
        }
        try {
            Double.parseDouble(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Check whether an access token exists in storage
     * @return boolean
     */
    public boolean isSTExist() {
        // True once the key exists, even if its stored value is empty.
        return prefs.contains(Constants.security_token);
    }

    /**
     * Get authentication header
     * Used as param in API call functions
     * @return String: "Bearer xxxxxxxxxxxxxxxxx"
     */
    public String getAuthenticationHeader() {
        // With no token saved, the header is "Bearer " followed by nothing.
        return "Bearer " + JApp.getInstance().getStringFromCache(Constants.security_token);
    }

    /**
     * Get access token
     * @return token string
     */
    public String getAuthenticationToken() {
        return JApp.getInstance().getStringFromCache(Constants.security_token);
    }

    /**
     * Logout and clear all cache
     */
    public void logout() {
        // Removes every key in this preferences file, including tokens and all saved lists.
        prefs.edit().clear().apply();
    }
}
