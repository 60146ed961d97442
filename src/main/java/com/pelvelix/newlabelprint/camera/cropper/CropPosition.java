/*
 * Names the four corners of a crop area, one constant each.
 */
package com.pelvelix.newlabelprint.camera.cropper;

public enum CropPosition {
    //左上角，右上角，左下角，右下角
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
