package unnamed;

public class ApiException extends RuntimeException {
    public int code;
    public Object data;
    public String extra;
    public String message;

    public ApiException(int i, String str, String str2) {
        // The message goes both to super and to the field, so getMessage matches the field until
        // the field is reassigned.
        super(str);
        this.code = i;
        this.message = str;
        this.extra = str2;
    }

    public int getCode() {
        return this.code;
    }

    public void setData(Object obj) {
        this.data = obj;
    }

    @Override
    public String toString() {
        // extra and data are left out of this text.
        return "code=" + this.code + ",msg=" + this.message;
    }

    public String getMsg() {
        return this.message;
    }
}
