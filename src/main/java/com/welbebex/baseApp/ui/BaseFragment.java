package com.welbebex.baseApp.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import com.welbebex.baseApp.MainActivity;
import com.welbebex.baseApp.R;
import com.welbebex.baseApp.helpers.JApp;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fragments are extending this class to inherit methods for login, connection and to show errors
 * Base fragment checks login token on resume and if it's expired the user is logged out
 */
public class BaseFragment extends Fragment {

    public BaseFragment(int layoutResID) {
        super(layoutResID);
    }

    /**
     * Check if token is expired on resume
     */
    @Override
    public void onResume() {
        super.onResume();
        // An expired token clears the session and hides the nav bar first, and only then runs the
        // subclass logout hook.
        if (isTokenExpired()) {
            prepareLogin();
            logout();
        }
    }

    /**
     * Parsing and checking token expiration
     *
     * @return true if the token is expired
     */
    private boolean isTokenExpired() {
        // With no stored token nothing counts as expired, so resuming does nothing.
        if (JApp.getInstance().getAuthenticationToken() != null) {
            String token = JApp.getInstance().getAuthenticationToken();
            String payload;
            try {
                // A JWT has the form header.payload.signature, and the dot is escaped because
                // split takes a regex. Only the payload at index 1 is read.
                String[] parts = token.split("\\.");
                //parts[1] in this array contains the payload of JWT token
                if (parts == null || parts.length <= 0) {
                    return false;
                }
                // A token with no dot splits into one part, so this index throws and the catch
                // below returns false.
                payload = parts[1];
                if (payload == null) return false;
            } catch (Exception ex) {
                return false;
            }
            // The payload is base64url: pads to a multiple of 4 and decodes with the URL-safe
            // alphabet, so '-' and '_' are read as well. For example, a 22-character payload gets
            // "==" and becomes 24.
            while (payload.length() % 4 != 0) { //adjust string if the length is not a multiple of 4
                payload = payload + '=';
            }
            byte[] data = Base64.decode(payload, Base64.URL_SAFE); //decoding the payload
            String text = new String(data, StandardCharsets.UTF_8);
            JSONObject json_payload = null;
            try {
                json_payload = new JSONObject(text);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            Long exp;
            try {
                exp = json_payload.getLong("exp");
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }

            // exp is in seconds and the clock is in milliseconds, hence the /1000. With exp 1000
            // and a clock of 1,000,500 ms the result is 1000, which is not less, so a token
            // expiring in the current second still counts as valid.
            return exp < new Date().getTime() / 1000;
        } else {
            return false;
        }
    }

    /**
     * Shows the no connection error via dialog
     */
    public void errorNoInternet() {
        // Subclasses may override this; BuildingsFragment overrides it to show nothing.
        showDialog(getResources().getString(R.string.installation_error_dialog_title), getResources().getString(R.string.installation_error_dialog_text), getResources().getString(R.string.login_understood));
    }

    /**
     * Shows dialog with two buttons, positive and negative
     *
     * @param title         dialog title
     * @param message       dialog message
     * @param positive_text positive button text
     * @param negative_text negative button text
     */
    public void showDialog(String title, String message, String positive_text, String negative_text) {
        // requireContext throws IllegalStateException when the fragment is detached; errorMessage
        // catches that.
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive_text,
                        (dialog, whichButton) -> {

                        })
                .setNegativeButton(negative_text, (dialog, which) -> {
                    // The negative button runs the same logout sequence as an expired token in
                    // onResume.
                    prepareLogin();
                    logout();
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Shows dialog with only one button, positive
     *
     * @param title         dialog title
     * @param message       dialog message
     * @param positive_text positive button text
     */
    public void showDialog(String title, String message, String positive_text) {
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive_text,
                        (dialog, whichButton) -> {
                        })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Showing navigation bar
     */
    protected void showNavBar() {
        // These casts assume the host activity is MainActivity; any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) requireActivity();
        activity.showNavBar();
    }

    /**
     * Hiding navigation bar
     */
    protected void hideNavBar() {
        MainActivity activity = (MainActivity) requireActivity();
        if (activity != null)
            activity.hideNavBar();
    }

    /**
     * Set offline mode
     *
     * @param isOfflineMode true for offline mode
     */
    public void setOfflineMode(boolean isOfflineMode) {
        MainActivity activity = (MainActivity) requireActivity();
        activity.setOfflineMode(isOfflineMode);
    }

    /**
     * Is offline mode or online
     *
     * @return true if is offline
     */
    public boolean isOfflineMode() {
        MainActivity activity = (MainActivity) requireActivity();
        return activity.isOfflineMode;
    }

    /**
     * Is email enable for users
     *
     * @return true if enable
     */
    public boolean isEmailEnabled() {
        return JApp.getInstance().getVisionCheckRequestsString().length() > 0;
    }


    /**
     * Shows error message
     */
    public void errorMessage(String error) {
        try {
            // Always shows the generic error text. An IllegalStateException from a detached
            // fragment is swallowed so that late callbacks do not crash.
            showDialog(getResources().getString(R.string.title_error), getResources().getString(R.string.general_error_message), "OK", "Logout");
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Shows info message
     */
    public void errorMessage(Integer error) {
        try {
            // error is a string resource id, used as both the title and the text.
            showDialog(getResources().getString(error), getResources().getString(error), "OK");
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Preparing to move for login page
     */
    public void prepareLogin() {
        hideNavBar();
        JApp.getInstance().logout();
    }

    /**
     * Logout hook, overridden by subclasses
     */
    protected void logout() {
    }

    /**
     * Check for internet connection
     *
     * @return true if there is some kind of internet connection
     */
    public boolean isOnline() {
        // Returns false when there is no active network.
        ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isConnectedOrConnecting();
    }


}
