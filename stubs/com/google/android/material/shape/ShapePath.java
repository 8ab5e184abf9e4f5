// Stand-in for the Material Components library (it can't be built here): a shape outline; lineTo
// keeps the end point of the last line and counts the lines.
package com.google.android.material.shape;

public class ShapePath {
    public int lineCount;
    public float lastLineX;
    public float lastLineY;

    public void lineTo(float x, float y) {
        lineCount++;
        this.lastLineX = x;
        this.lastLineY = y;
    }
}
