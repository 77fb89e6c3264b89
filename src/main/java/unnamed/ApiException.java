/*
 * Carries a numeric error code, a message and an extra string as an unchecked exception. Data can
 * be attached later through setData, and toString shows only the code and the message.
 */
package unnamed;

public class ApiException extends RuntimeException {
    public int code;
    public Object data;
    public String extra;
    public String message;

    public ApiException(int code, String message, String extra) {
        super(message);
        this.code = code;
        this.message = message;
        this.extra = extra;
    }

    public int getCode() {
        return this.code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "code=" + this.code + ",msg=" + this.message;
    }

    public String getMsg() {
        return this.message;
    }
}
