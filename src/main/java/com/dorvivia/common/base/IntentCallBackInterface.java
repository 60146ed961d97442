/*
 * Two callbacks, one per result outcome, each handed the returned Intent.
 */
package com.dorvivia.common.base;

import android.content.Intent;

public interface IntentCallBackInterface {

    void onResultOK(Intent intent);


    void onResultCanceled(Intent intent);

}
