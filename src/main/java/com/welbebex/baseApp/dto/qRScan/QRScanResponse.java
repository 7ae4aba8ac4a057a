/*
 * Describes a device found by a QR scan: its LoRa id and network, maker, serial number, type,
 * linked controller and customer, and analog trap id. It implements Parcelable so it can travel in
 * an Android Parcel, for example inside an Intent or Bundle, and writeToParcel must use the same
 * order and types as the Parcel constructor. Only the two ints and six strings go into the parcel,
 * so a rebuilt copy has null deviceType, controller and relatedCustomer.
 */
package com.welbebex.baseApp.dto.qRScan;

import android.os.Parcel;
import android.os.Parcelable;

import com.welbebex.baseApp.dto.Controller;
import com.welbebex.baseApp.dto.RelatedCustomer;
import com.welbebex.baseApp.helpers.Enums;

public class QRScanResponse implements Parcelable {
    int id;
    String loraDeviceId;
    String loraNetwork;
    String manufacturer;
    String serialNumber;
    Enums.DeviceType deviceType;
    Controller controller;
    RelatedCustomer relatedCustomer;
    int connectionId;
    String controllerId;
    String analogTrapId;

    /**
     * Reads values in exactly the order writeToParcel writes them: an int, four strings, an int,
     * then two strings. Swapping any two reads would shift later values into the wrong fields.
     */
    protected QRScanResponse(Parcel in) {
        id = in.readInt();
        loraDeviceId = in.readString();
        loraNetwork = in.readString();
        manufacturer = in.readString();
        serialNumber = in.readString();
        connectionId = in.readInt();
        controllerId = in.readString();
        analogTrapId = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and typed arrays; every Parcelable
     * class needs a public static field with this name.
     */
    public static final Creator<QRScanResponse> CREATOR = new Creator<QRScanResponse>() {
        @Override
        public QRScanResponse createFromParcel(Parcel in) {
            return new QRScanResponse(in);
        }

        @Override
        public QRScanResponse[] newArray(int size) {
            return new QRScanResponse[size];
        }
    };

    public void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }

    public String getControllerId() {
        return controllerId;
    }

    public RelatedCustomer getRelatedCustomer() {
        return relatedCustomer;
    }

    public int getId() {
        return id;
    }

    public String getLoraDeviceId() {
        return loraDeviceId;
    }

    public String getLoraNetwork() {
        return loraNetwork;
    }

    public Enums.DeviceType getDeviceType() {
        // A null type, as on a copy rebuilt from a parcel or on an object whose type was never
        // set, is reported as MOUSE_TRAP, so callers never receive null here.
        if(deviceType == null) {
            return Enums.DeviceType.MOUSE_TRAP;
        }
        else{
            return deviceType;
        }
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getConnectionId() {
        return connectionId;
    }


    public QRScanResponse() {
    }

    public Controller getController() {
        return controller;
    }

    public void setController(Controller controller){
        this.controller = controller;

    }

    public String getAnalogTrapId() {
        return analogTrapId;
    }


    public void setLoraDeviceId(String loraDeviceId) {
        this.loraDeviceId = loraDeviceId;
    }

    public void setDeviceType(Enums.DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setAnalogTrapId(String analogTrapId) {
        this.analogTrapId = analogTrapId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(loraDeviceId);
        dest.writeString(loraNetwork);
        dest.writeString(manufacturer);
        dest.writeString(serialNumber);
        dest.writeInt(connectionId);
        dest.writeString(controllerId);
        dest.writeString(analogTrapId);
    }
}
