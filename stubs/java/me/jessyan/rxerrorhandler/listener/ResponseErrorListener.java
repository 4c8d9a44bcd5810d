// Stand-in for RxErrorHandler (not served): what the application does with an error of a request.
package me.jessyan.rxerrorhandler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
