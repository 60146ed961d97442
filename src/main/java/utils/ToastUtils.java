package utils;

/** app.common.ToastUtils imported under this package name. */
public class ToastUtils extends app.common.ToastUtils {
}
