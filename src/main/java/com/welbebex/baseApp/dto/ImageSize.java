/*
 * Package-private width and height of a map image, with no accessors.
 */
package com.welbebex.baseApp.dto;

class ImageSize {
    int width;
    int height;
    public ImageSize() {
    }
}
