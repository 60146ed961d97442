package utils;

import com.dorvivia.common.util.FastClickUtil;

/** FastClickUtil under the name some callers import: isFastClick() drops rapid repeated taps. */
public class ClickGuard extends FastClickUtil {
}
