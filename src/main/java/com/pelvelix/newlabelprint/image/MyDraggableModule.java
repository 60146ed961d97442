/*
 * Declares an empty class with no fields or methods.
 */
package com.pelvelix.newlabelprint.image;

public class MyDraggableModule {
}
