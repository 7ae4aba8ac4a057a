/*
 * Groups the app's fixed value sets as nested enums. Seven of them store a string that getValue
 * returns, and in each one that string is spelled exactly like the constant, so getValue() and
 * name() give the same text. ApiResponse and IntentType store nothing, so their only text is the
 * constant name.
 */
package com.welbebex.baseApp.helpers;

public class Enums {

    // Vision check result type
    public enum VisionCheckResultType {
        SUCCESS ("SUCCESS"),
        ERROR ("ERROR"),
        MISSING ("MISSING"),
        NOT_SENT ("NOT_SENT");

        /**
         * Assigned only by the constructor below, so each constant's text stays fixed once the
         * enum is loaded.
         */
        private String value;

        public String getValue() {
            return value;
        }

        /**
         * Enum constructors are implicitly private, and only the constant list above calls this
         * one, once per constant.
         */
        VisionCheckResultType(String value) {
            this.value = value;
        }
    }

    // Vision type
    public enum VisionType {
        QR("QR"),
        NFC("NFC"),
        BOTH("BOTH");

        private String value;

        public String getValue() {
            return value;
        }

        VisionType(String value) {
            this.value = value;
        }
    }

    // Analog Device type
    public enum AnalogDeviceType {
        SCRAPE ("SCRAPE"),
        TOX_BOX ("TOX_BOX"),
        NON_TOX_BOX ("NON_TOX_BOX"),
        MOTH_TRAP ("MOTH_TRAP"),
        FLOUR_BEETLE_TRAP ("FLOUR_BEETLE_TRAP"),
        FLIGHT_INSECT_DEVICE ("FLIGHT_INSECT_DEVICE"),
        OTHERS ("OTHERS");

        private String value;

        public String getValue() {
            return value;
        }

        AnalogDeviceType(String value) {
            this.value = value;
        }
    }

    // Device type
    public enum DeviceType {
        MOUSE_TRAP ("MOUSE_TRAP"),
        RAT_TRAP ("RAT_TRAP"),
        TEMP_HUM ("TEMP_HUM"),
        TEMPERATURE ("TEMPERATURE"),
        CO2 ("CO2"),
        CO ("CO"),
        DOOR ("DOOR"),
        ANALOG_TRAP ("ANALOG_TRAP");

        private String value;

        public String getValue() {
            return value;
        }

        DeviceType(String value) {
            this.value = value;
        }
    }

    // Sensor Receive Signal
    public enum SensorReceiveSignal {
        REGULAR("REGULAR"),
        IRREGULAR("IRREGULAR");

        private String value;

        public String getValue() {
            return value;
        }

        SensorReceiveSignal(String value) {
            this.value = value;
        }
    }

    // Sensor Data Responses
    public enum SensorDataResponse {
        /**
         * These constants are lower case, so getValue returns text such as "switchType" with the
         * same casing.
         */
        pressure("pressure"),
        motor("motor"),
        switchType("switchType");

        private String value;

        public String getValue() {
            return value;
        }

        SensorDataResponse(String value) {
            this.value = value;
        }
    }

    // User roles
    public enum UserRole {
        /**
         * The same casing rule applies here: super_admin.getValue() returns "super_admin", which
         * is identical to super_admin.name().
         */
        super_admin("super_admin"),
        customer_admin("customer_admin"),
        site_admin("site_admin");

        private String value;

        public String getValue() {
            return value;
        }

        UserRole(String value) {
            this.value = value;
        }
    }

    // Api response type
    public enum ApiResponse {
        /**
         * No string is stored here, so ApiResponse.FAILURE.toString() yields "FAILURE", as it does
         * for any enum without an override.
         */
        NONE,
        IS_LOADING,
        RESPONSE_SUCCESSFUL,
        RESPONSE_UNSUCCESSFUL,
        RESPONSE_UNAUTHORIZED,
        FAILURE
    }

    // Intent type
    public enum IntentType {
        /**
         * NONE also exists in ApiResponse, but the two belong to separate types and never compare
         * equal.
         */
        NONE,
        LOGIN_INTENT,
        INSTALLATION_INTENT,
        VISUAL_INSPECTION_INTENT
    }

}
