// stubserver: replacement of the app's backend (stand-in server for tests and local runs).
// ApiException: a refused call; the server answers it with the error envelope and an HTTP status.
package stubserver;

public class ApiException extends RuntimeException {

    final int code;
    final int httpStatus;

    public ApiException(int code, String message) {
        this(code, message, 200);
    }

    public ApiException(int code, String message, int httpStatus) {
        super(message);
        this.code = code;
        this.httpStatus = httpStatus;
    }

    static ApiException unauthorized() {
        return new ApiException(401, "login expired, please log in again", 401);
    }

    static ApiException notFound(String what) {
        return new ApiException(404, what + " not found");
    }

    static ApiException bad(String message) {
        return new ApiException(400, message);
    }
}
