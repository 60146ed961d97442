package app.util;

/** FastClickUtil under the name some callers import. */
public class ClickGuard extends com.dorvivia.common.util.FastClickUtil {
}
