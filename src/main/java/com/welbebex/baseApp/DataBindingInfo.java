/*
 * Empty class with no members; nothing in it is read or called.
 */
package com.welbebex.baseApp;

public class DataBindingInfo {
}
