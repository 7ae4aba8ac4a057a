/*
 * Turns a scanned QR text into a QRScanResponse and reports the outcome through QRScanInterface.
 * In offline mode the text is parsed locally and matched by name against locally stored
 * controllers. Otherwise QRScanRepo fetches the data, and its state LiveData drives
 * apiStateObserver. Both paths end in navBack, with a response on success or null to leave the
 * screen, or in reLogin after an unauthorized reply. The fragment sets the interface and
 * intentType after construction, and the observer stays registered from the constructor until
 * onCleared.
 */
package com.welbebex.baseApp.ui.qRCodeScan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.welbebex.baseApp.dto.Controller;
import com.welbebex.baseApp.dto.qRScan.QRScanResponse;
import com.welbebex.baseApp.helpers.Enums;
import com.welbebex.baseApp.helpers.JApp;
import com.welbebex.baseApp.repository.QRScanRepo;

import java.util.List;

public class QRScanViewModel extends ViewModel {
    QRScanInterface qrScanInterface;
    /**
     * The fragment copies this from its navigation arguments and reads it back to choose where a
     * successful scan goes.
     */
    Enums.IntentType intentType = Enums.IntentType.NONE;
    final Observer<Enums.ApiResponse> apiStateObserver = new Observer<Enums.ApiResponse>() {
        @Override
        public void onChanged(Enums.ApiResponse apiResponse) {
            if (qrScanInterface != null) {
                // hideLoading runs first for every state, so the IS_LOADING case below shows the
                // indicator again right after clearing it.
                qrScanInterface.hideLoading();
            }
            switch (apiResponse) {
                case RESPONSE_SUCCESSFUL:
                    // Success forwards whatever responseLiveData holds at that moment, as set by
                    // the repository.
                    qrScanInterface.navBack(responseLiveData.getValue());
                    break;
                case RESPONSE_UNSUCCESSFUL:
                    //show error message
                    qrScanInterface.errorMessage(qrScanRepo.error);
                    qrScanInterface.navBack(null);
                    break;
                case IS_LOADING:
                    //showing the loading indicator
                    qrScanInterface.showLoading();
                    break;
                case RESPONSE_UNAUTHORIZED:
                    // An unauthorized reply leads to the login screen instead of popping back.
                    qrScanInterface.reLogin();
                    break;
                case FAILURE:
                    // Failure is handled like an unsuccessful reply: the repository's error is
                    // shown, then the screen is left.
                    qrScanInterface.errorMessage(qrScanRepo.error);
                    qrScanInterface.navBack(null);
                    break;
            }
        }
    };
    QRScanRepo qrScanRepo;
    private LiveData<QRScanResponse> responseLiveData;
    private LiveData<Enums.ApiResponse> apiResponseLiveData;

    public QRScanViewModel() {
        qrScanRepo  = new QRScanRepo();
        responseLiveData = qrScanRepo .getResponseData();
        apiResponseLiveData = qrScanRepo.getResponseState();
        // observeForever is not tied to any lifecycle, so the observer must be removed by hand in
        // onCleared.
        apiResponseLiveData.observeForever(apiStateObserver);
    }

    public void navBack(){
        qrScanInterface.navBack(null);
    }

    void getDeviceData(String text){
        // In offline mode the result comes at once from parseQRCode; online it arrives later
        // through apiStateObserver.
        if (qrScanInterface.isOfflineMode()){
            parseQRCode(text);
        }
        else
        {
            qrScanRepo.getDeviceData(text);
        }
    }

    /**
     * Case-sensitive exact match on seven known names, so "Bosch" gives "bsc"; any other spelling
     * or casing maps to an empty code. Callers pass only non-null names.
     */
    private String getMappedManufacturer(String manufacturer)
    {
        switch (manufacturer)
        {
            case "Bosch":
                return "bsc";
            case "GlobalSat":
                return "gls";
            case "DZG":
                return "dzg";
            case "Dragino":
                return "dra";
            case "Senlabs":
                return "sla";
            case "Elsys":
                return "els";
            case "TABS":
                return "tab";
            default:
                return "";
        }
    }

    void parseQRCode(String text) {
        // Pairs are separated by ";" and read as key=value. A key is matched anywhere in the
        // lowercased pair, and the value is the text between the first and second "=", so "a=b=c"
        // gives "b". For example, "DeviceType=Foo;Manufacturer=Elsys;SerialNumber=AB-12" gives
        // serial "AB12", lookupName "els-AB12" and device id "foo_els_ab12".
        String[] pairs = text.split(";");
        String manufacturer = null;
        String serialNumber = null;
        String deviceType = null;
        for (String pair:pairs)
        {
            // A pair without "=" gives no value, as if it were missing.
            if (!pair.contains("="))
                continue;
            if (pair.toLowerCase().contains("devicetype"))
            {
                // A later pair with the same key overwrites an earlier one; "DeviceType=" gives "".
                deviceType = pair.split("=", -1)[1];
            }
            if (pair.toLowerCase().contains("manufacturer"))
            {
                manufacturer = pair.split("=", -1)[1];
            }
            if (pair.toLowerCase().contains("serialnumber"))
            {
                serialNumber = pair.split("=", -1)[1];
            }
        }
        // Dashes are removed from the serial before it goes into lookupName, the device id and the
        // response.
        if (serialNumber != null && serialNumber.contains("-"))
        {
            serialNumber = serialNumber.replace("-","");
        }
        String lookupName = null;
        if (manufacturer != null && serialNumber != null) {
            lookupName = getMappedManufacturer(manufacturer).toLowerCase() + "-" + serialNumber;
        }
        QRScanResponse response = new QRScanResponse();
        // This branch needs all three keys; the ANALOG_TRAP check runs only when one of them is
        // missing.
        if (deviceType != null && manufacturer != null && serialNumber != null) {

            String deviceId = deviceType.toLowerCase() + "_" + getMappedManufacturer(manufacturer).toLowerCase() + "_" + serialNumber.toLowerCase();
            // The type is read in upper case; a name that is no Enums.DeviceType constant gives no
            // result.
            try {
                response.setDeviceType(Enums.DeviceType.valueOf(deviceType.toUpperCase()));
            } catch (IllegalArgumentException e) {
                // An unknown device type still fills the response below, but the null lookupName
                // leads to navBack(null).
                lookupName = null;
            }
            response.setLoraDeviceId(deviceId);
            response.setManufacturer(manufacturer);
            response.setSerialNumber(serialNumber);
        } else if (text.contains("ANALOG_TRAP")) {
            response.setAnalogTrapId(text);
            response.setDeviceType(Enums.DeviceType.ANALOG_TRAP);
            response.setManufacturer(manufacturer);
            response.setSerialNumber(serialNumber);
            // analog traps are looked up by the full scanned text
            lookupName = text;
        } else {
            // Otherwise the text is read as "<prefix>-<id>". For example, "M-A12BC" gives the
            // serial "70b3d5af712bc" as MOUSE_TRAP. A first character other than M or R, or text
            // without "-", leaves lookupName null.
            String[] parts = text.split("-");
            if (parts.length < 2 || !parts[0].startsWith("M")) {
                if (parts.length > 1 && parts[0].startsWith("R")) {
                    // substring(1) drops the first character after the dash, and the rest is
                    // lowercased.
                    String serialNo = "70b3d5af7" + parts[1].substring(1).toLowerCase();
                    response.setManufacturer("xignal");
                    response.setSerialNumber(serialNo);
                    response.setDeviceType(Enums.DeviceType.RAT_TRAP);
                    response.setLoraDeviceId("xignal-70b3d5af7" + parts[1].substring(1).toLowerCase());
                    lookupName = "xignal-" + serialNo;
                }
            } else {
                String serialNo = "70b3d5af7" + parts[1].substring(1).toLowerCase();
                response.setManufacturer("xignal");
                response.setSerialNumber(serialNo);
                response.setDeviceType(Enums.DeviceType.MOUSE_TRAP);
                response.setLoraDeviceId("xignal-70b3d5af7" + parts[1].substring(1).toLowerCase());
                lookupName = "xignal-" + serialNo;
            }
        }
        // A name that could not be built, or that matches no controller, ends in navBack(null),
        // which leaves the screen without showing an error message.
        if (lookupName != null)
        {
            Controller controller = controllerByName(lookupName);
            if (controller != null)
            {
                response.setControllerId(controller.getControllerId());
                response.setController(controller);
                qrScanInterface.navBack(response);
            }else
            {
                qrScanInterface.navBack(null);
            }
        }else {
            qrScanInterface.navBack(null);
        }
    }

    /**
     * Returns the first locally stored controller whose name equals the given name exactly, case
     * included, or null when none matches or the list is null.
     */
    private Controller controllerByName(String name){
        JApp.getInstance().getSitesLocally();
        List<Controller> controllers = JApp.getInstance().getControllersLocally();
        if (controllers != null)
        for(Controller controller:controllers){
            if (controller.getName().equals(name)){
                return controller;
            }
        }
        return null;
    }

    @Override
    protected void onCleared() {
        // Once the observer is removed, the repository's LiveData no longer calls into this
        // cleared view model or keeps it reachable.
        apiResponseLiveData.removeObserver(apiStateObserver);
        super.onCleared();
    }

}
