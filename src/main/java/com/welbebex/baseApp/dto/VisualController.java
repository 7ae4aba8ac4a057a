/*
 * Mutable holder for one controller's display data: an id, a title, text, a next-test string and a
 * flag for whether a test is needed right away. Each field has a plain getter and setter pair, and
 * none of them checks its input.
 */
package com.welbebex.baseApp.dto;

public class VisualController {
    String controllerId;
    String text;
    String nextTest;
    /**
     * Starts false, so a new instance reports that no immediate test is needed until
     * setImmediatelyTestRequired(true) is called.
     */
    boolean isImmediatelyTestRequired=false;
    String title;

    public VisualController() {
    }

    public boolean isImmediatelyTestRequired() {
        return isImmediatelyTestRequired;
    }

    public void setImmediatelyTestRequired(boolean immediatelyTestRequired) {
        isImmediatelyTestRequired = immediatelyTestRequired;
    }
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
    public String getNextTest() {
        return nextTest;
    }

    public void setNextTest(String nextTest) {
        this.nextTest = nextTest;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getControllerId() {
        return controllerId;
    }

    public void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }
}
