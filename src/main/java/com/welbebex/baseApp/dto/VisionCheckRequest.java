/*
 * Collects the fields of one vision check submission through setters: the controller, user,
 * comment, whether the shown information is right, the check type, a device timestamp string and
 * whether the check was done offline.
 */
package com.welbebex.baseApp.dto;

import com.welbebex.baseApp.helpers.Enums;

public class VisionCheckRequest {
  String controllerId;
  String comment;
  /**
   * False until setInforamtionIsRight is called.
   */
  boolean inforamtionIsRight;
  String user;
  /**
   * Kept as a string; it is neither parsed nor checked here.
   */
  String deviceTimestamp;

  public boolean isInforamtionIsRight() {
    return inforamtionIsRight;
  }

  Enums.VisionType type;

  /**
   * Set through setOfflineCheck and read through isOfflineCheck; false unless set.
   */
  boolean isOfflineCheck;

  public VisionCheckRequest(){}

  public void setUser(String user) {
    this.user = user;
  }

  public void setType(Enums.VisionType type) {
    this.type = type;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setInforamtionIsRight(boolean inforamtionIsRight) {
    this.inforamtionIsRight = inforamtionIsRight;
  }

  public String getDeviceTimestamp() {
    return deviceTimestamp;
  }

  public void setDeviceTimestamp(String deviceTimestamp) {
    this.deviceTimestamp = deviceTimestamp;
  }

  public String getComment() {
    return comment;
  }

  public boolean isOfflineCheck() {
    return isOfflineCheck;
  }

  public void setOfflineCheck(boolean offlineCheck) {
    isOfflineCheck = offlineCheck;
  }

  public String getControllerId() {
    return controllerId;
  }

  public void setControllerId(String controllerId) {
    this.controllerId = controllerId;
  }
}
