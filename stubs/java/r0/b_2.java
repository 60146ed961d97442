// Stand-in for azhon's AppUpdate library (com.azhon.appupdate, shrunk o0/p0/q0/r0): Constant under its shrunk name: a = the FileProvider authority.
package r0;

public class b_2 {
    public static String a;
}
