// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, beside the served v3 in com.luck.picture.lib): PictureParameterStyle: the style fields this app sets; the stand-in picker keeps them only.
package com.luck.picture.lib_v1.style;

public class PictureParameterStyle {
    public int a;
    public int i;
    public int g;
    public int e0;
    public int R_2;
    public int[] O;
    public int[] E;
    public int a0;
    public int z;
    public int y;

    public static PictureParameterStyle ofDefaultStyle() {
        return new PictureParameterStyle();
    }
}
