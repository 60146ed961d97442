/*
 * An IOException that carries an HTTP status code and also appends it to the message. For example,
 * new HttpException(404) has the message "Http request failed, status code: 404".
 */
package image.pipeline;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An exception that will be used when an http request fails.
 */
public final class HttpException extends IOException {
  private static final long serialVersionUID = 1;

  private final int statusCode;

  public HttpException(int statusCode) {
    this("Http request failed", statusCode);
  }

  public HttpException(String message, int statusCode) {
    this(message, statusCode, /*cause=*/ null);
  }

  public HttpException(String message, int statusCode, @Nullable Throwable cause) {
    super(message + ", status code: " + statusCode, cause);
    this.statusCode = statusCode;
  }
}
